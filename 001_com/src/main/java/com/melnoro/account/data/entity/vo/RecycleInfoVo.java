/*
 * Room query result that embeds a RecycleInfo row and loads related installment bills, category,
 * parent category and account book through @Relation. User, theme and tags are @Ignore fields that
 * callers fill in. The display methods turn the rule's status code (0 running, 1 paused, anything
 * else finished) and its installment list into text, spans, icons and colors. MultiItemEntity
 * reports item type 0 for a multi-type list adapter.
 */
package com.melnoro.account.data.entity.vo;

import text.StringUtils;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.InstallmentBill;
import com.melnoro.account.data.entity.RecycleInfo;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.enums.PeriodEnums;
import com.melnoro.account.enums.RecycleTypeEnums;
import com.melnoro.account.enums.TransferCategoryEnums;
import com.melnoro.account.theme.Theme;

import app.data.query.ColorResolver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import app.core.DateUtils;
import app.core.AppUtils;

import com.melnoro.account.data.entity.AmountStyle;

/**
 * 周期记账封装对象
 */
public class RecycleInfoVo implements Serializable,
    MultiItemEntity {

  /**
   * 周期
   */
  @Embedded
  private RecycleInfo recycleInfo;

  /**
   * 多个分期账单信息
   */
  @Relation(parentColumn = "recycle_id", entityColumn = "recycle_id")
  private List<InstallmentBill> installmentBillList;

  /**
   * 账单类型
   */
  @Relation(parentColumn = "bill_category_id", entityColumn = "bill_category_id")
  private BillCategory billCategory;

  /**
   * 上级账单类型
   */
  @Relation(parentColumn = "parent_bill_category_id", entityColumn = "bill_category_id")
  private BillCategory parentBillCategory;

  /**
   * 账本
   */
  @Relation(parentColumn = "account_book_id", entityColumn = "account_book_id")
  private AccountBook accountBook;

  /**
   * 用户
   */
  @Ignore
  private User user;

  public User getUser() {
    return user;
  }

  public void setUser(User user) {
    this.user = user;
  }

  /**
   * 主题
   */
  @Ignore
  private Theme theme = Theme.DEFAULT;

  /**
   * 标签
   */
  @Ignore
  private List<Tag> tagList = new ArrayList<>();

  public AccountBook getAccountBook() {
    return accountBook;
  }

  public BillCategory getBillCategory() {
    return billCategory;
  }

  /**
   * Status 0 shows the next run time formatted to the minute, status 1 shows paused, and any other
   * status shows finished.
   */
  public String getContent() {
    if (recycleInfo.getStatus() == 0) {
      if (!recycleInfo.getPeriod().equals(PeriodEnums.everyHour.name())) {
        return "将于" + DateUtils.formatMinute(recycleInfo.getNextDate())
            + "执行";
      }
      return "将于" + DateUtils.formatMinute(recycleInfo.getNextDate())
          + "执行";
    } else if (recycleInfo.getStatus() == 1) {
      return "暂停执行";
    }
    return "该周期记账已完结";
  }

  public String getCountText() {
    return "已记录" + recycleInfo.getRunCount() + "笔";
  }

  /**
   * Returns styled text. Status 2, or no pending installment, gives the finished message in the
   * secondary text color. Status 0 gives the date and category in the secondary color followed by
   * the amount in the installment's own money color. Status 1 gives the paused message.
   */
  public SpannableStringBuilder getInstallmentBillContent() {
    SpanUtils builder = new SpanUtils();

    if (recycleInfo.getStatus() == 2) {
      builder.append("该分期账单已完结");
      builder.setForegroundColor(ColorResolver.getColor(
          AppUtils.getApplication(),
          R.color.colorTextSecondary));
      return builder.create();
    }

    // 获取最早一期待执行的分期账单
    InstallmentBill installmentBill = nextInstallmentBill();

    // An id of 0 is treated as having no pending installment.
    if (installmentBill.getId() == 0) {
      builder.append("该分期账单已完结");
      builder.setForegroundColor(ColorResolver.getColor(
          AppUtils.getApplication(),
          R.color.colorTextSecondary));
      return builder.create();
    }

    if (recycleInfo.getStatus() == 0) {
      builder.append("于" + DateUtils.formatMinute(installmentBill.getInstallmentDate())
          + "执行，将" + installmentBill.getCategory());
      builder.setForegroundColor(ColorResolver.getColor(
          AppUtils.getApplication(),
          R.color.colorTextSecondary));

      builder.append(installmentBill.getRealMoney().toString());
      // Each setForegroundColor call styles the segment appended just before it, so only the
      // amount gets the money color.
      builder.setForegroundColor(installmentBill.moneyColor());

      return builder.create();
    } else if (recycleInfo.getStatus() == 1) {
      builder.append("暂停执行");
      builder.setForegroundColor(ColorResolver.getColor(
          AppUtils.getApplication(),
          R.color.colorTextSecondary));
      return builder.create();
    }

    builder.append("该分期账单已完结");
    builder.setForegroundColor(ColorResolver.getColor(
        AppUtils.getApplication(),
        R.color.colorTextSecondary));
    return builder.create();
  }

  public List<InstallmentBill> getInstallmentBillList() {
    return installmentBillList;
  }

  /**
   * DefaultLocale is suppressed because String.format is called without a Locale.
   */
  @SuppressLint("DefaultLocale")
  public String getInstallmentNumText() {
    // For example, a total of 12 with 5 recorded gives the recorded 5 and remaining 7 text. When
    // all are recorded, only the recorded count is shown.
    if (recycleInfo.getInstallmentTotalNum() - recycleInfo.getInstallmentNum() != 0) {
      return String.format(
          "已记录%d期,剩余%d期",
          recycleInfo.getInstallmentNum(),
          recycleInfo.getInstallmentTotalNum() - recycleInfo.getInstallmentNum());
    }
    return String.format("已记录%d期", recycleInfo.getInstallmentNum());
  }

  public String getMoneyFix() {
    // A null category gives an empty prefix, and "-" is returned only when the category name
    // equals "支出".
    if (billCategory == null) {
      return "";
    }

    if (billCategory.getCategoryName().equals("支出")) {
      return "-";
    }
    return "";
  }

  public BillCategory getParentBillCategory() {
    return parentBillCategory;
  }

  public RecycleInfo getRecycleInfo() {
    return recycleInfo;
  }

  public String getRecycleTypeText() {
    // Maps the stored end-type code through RecycleTypeEnums to its display name.
    return RecycleTypeEnums.getRecycleTypeEnums(recycleInfo.getEndRecycleType()).getName();
  }

  public List<Tag> getTagList() {
    return tagList;
  }

  public Theme getTheme() {
    return theme;
  }

  public String getTitle() {
    // With both categories loaded, the title is "parent-child". Without a category relation, it
    // falls back to the name stored on the rule.
    if (billCategory != null) {
      if (parentBillCategory != null) {
        return StringUtils.concat(parentBillCategory.getName(), "-", billCategory.getName());
      }
      return billCategory.getName();
    }

    return recycleInfo.getBillCategoryName();
  }

  public String icon() {
    // Without a loaded category, the icon comes from TransferCategoryEnums looked up by the rule's
    // stored category name.
    if (billCategory == null) {
      return TransferCategoryEnums.getTransferCategoryEnums(recycleInfo.getBillCategoryName())
          .getIcon();
    }

    return billCategory.getIcon();
  }

  public boolean isShowRunText() {
    return recycleInfo.getStatus() != 2;
  }

  public int itemIconTextColor() {
    return ColorResolver.getColor(AppUtils.getApplication(),
        R.color.colorTextPrimary);
  }

  public void setAccountBook(AccountBook accountBook) {
    this.accountBook = accountBook;
  }

  public void setBillCategory(BillCategory billCategory) {
    this.billCategory = billCategory;
  }

  public void setInstallmentBillList(List<InstallmentBill> installmentBillList) {
    this.installmentBillList = installmentBillList;
  }

  public void setParentBillCategory(BillCategory parentBillCategory) {
    this.parentBillCategory = parentBillCategory;
  }

  public void setRecycleInfo(RecycleInfo recycleInfo) {
    this.recycleInfo = recycleInfo;
  }

  public void setTagList(List<Tag> tagList) {
    this.tagList = tagList;
  }

  public void setTheme(Theme theme) {
    this.theme = theme;
  }

  @Override
  public int getItemType() {
    // A constant 0 identifies this item type to the multi-type adapter.
    return 0;
  }

  public int moneyColor() {
    if (billCategory == null) {
      return ColorResolver.getColor(AppUtils.getApplication(),
          AmountStyle.getPrimaryFadeColor());
    }

    // The secondary fade color is used only when the category name equals "收入". Every other case,
    // including a null category, uses the primary fade color.
    if (billCategory.getCategoryName().equals("收入")) {
      return ColorResolver.getColor(AppUtils.getApplication(),
          AmountStyle.getSecondaryFadeColor());
    } else {
      return ColorResolver.getColor(AppUtils.getApplication(),
          AmountStyle.getPrimaryFadeColor());
    }
  }

  public Drawable runDrawable() {
    // A running rule shows the pause icon and any other status shows the play icon.
    if (recycleInfo.getStatus() == 0) {
      return ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_pause);
    } else {
      return ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_play);
    }
  }

  public String runText() {
    if (recycleInfo.getStatus() == 0) {
      return "在运行";
    } else if (recycleInfo.getStatus() == 1) {
      return "已暂停";
    } else {
      return "已完结";
    }
  }

  /**
   * Keeps installments with status 0 and orders them by installment date compared in whole
   * seconds. For example, dates of 2000 ms and 1000 ms become 2 and 1, so the earlier one comes
   * first. When nothing is pending, it returns a new InstallmentBill.
   */
  public InstallmentBill nextInstallmentBill() {
    return installmentBillList.stream()
        .filter(new Predicate<InstallmentBill>() {
          @Override
          public boolean test(InstallmentBill installmentBill) {
            return installmentBill.getStatus() == 0;
          }
        })
        .sorted(new Comparator<InstallmentBill>() {
          @Override
          public int compare(InstallmentBill o1, InstallmentBill o2) {
            return (int) (o1.getInstallmentDate() / 1000 - o2.getInstallmentDate() / 1000);
          }
        })
        .findFirst().orElse(new InstallmentBill());
  }
}
