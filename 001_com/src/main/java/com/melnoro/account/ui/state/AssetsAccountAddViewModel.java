/*
 * Holds the form state for adding or editing an asset account: text inputs, indexes, flags, card
 * day numbers, currency and theme, plus save and delete events for the page. Every field starts
 * with a neutral default: empty text, zero, false, or true for the inclusion flags. The
 * constructor seeds the currency unit, so observers of monetaryUnit receive a value from the
 * start.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.AssetsAccount;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.theme.Theme;

import account.points.BillRoomQueries;

public class AssetsAccountAddViewModel extends ViewModel {
    /** The account being edited; null when adding one. */
    public final MutableLiveData<AssetsAccount> assetsAccount = new MutableLiveData<>();

    public final BillRoomQueries billRoomQueries = new BillRoomQueries();
    /**
     * Text inputs start as empty strings, never null, so reading them needs no null check until
     * something sets null.
     */
    public final ObservableField<String> name = new ObservableField("");
    public final ObservableField<String> icon = new ObservableField("");
    public final ObservableField<String> remarks = new ObservableField("");
    public final ObservableField<String> number = new ObservableField("");
    public final ObservableField<String> bankName = new ObservableField("");
    public final ObservableField<String> bankNumber = new ObservableField("");
    /**
     * typeIndex, sortIndex and colorIndex all start at 0.
     */
    public final ObservableField<Integer> typeIndex = new ObservableField(0);
    public final ObservableField<Integer> sortIndex = new ObservableField(0);
    /**
     * included and includeInTotalEvent both start true but are separate objects, so setting one
     * does not change the other.
     */
    public final ObservableField<Boolean> included = new ObservableField(true);
    public final ObservableField<Boolean> isHidden = new ObservableField(false);
    public final ObservableField<Long> assetId = new ObservableField(0L);
    public final ObservableField<Boolean> defaultAssetsAccount = new ObservableField(false);
    public final MutableLiveData<Boolean> includeInTotalEvent = new MutableLiveData(true);
    public final ObservableField selectedGroup = new ObservableField<>();
    public final MutableLiveData<Object> saveEvent = new MutableLiveData<>();
    public final MutableLiveData<Object> deleteEvent = new MutableLiveData<>();
    public final MutableLiveData<MonetaryUnit> monetaryUnit = new MutableLiveData<>();
    /**
     * Starts as the enum constant's name, the text CNY.
     */
    public final MutableLiveData<String> currencyCode = new MutableLiveData<>(CurrencyEnums.CNY.name());
    public final ObservableField<Integer> colorIndex = new ObservableField(0);
    /**
     * The theme is read once from the stored THEME key, with the default theme's name when the key
     * is absent.
     */
    public final ObservableField<Theme> theme = new ObservableField(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));
    /**
     * A plain field, not observable, so a change here updates no binding.
     */
    public String previousName = "";
    public final ObservableField<AssetAccountTypeEnums> assetAccountType = new ObservableField<>();
    /** Balance as typed; for a credit card it is the debt, shown positive. */
    public final ObservableField<String> balance = new ObservableField("");
    public final ObservableField<String> quota = new ObservableField("");
    public final ObservableField<String> matchingKeyword = new ObservableField("");
    public final ObservableField<Long> accountBookId = new ObservableField(0L);
    /**
     * The three day numbers all start at 0.
     */
    public final ObservableField<Integer> billDay = new ObservableField(0);
    public final ObservableField<Integer> repaymentDay = new ObservableField(0);
    public final ObservableField<Integer> postponeDay = new ObservableField(0);
    public final ObservableField<Boolean> disabled = new ObservableField(false);
    public final MutableLiveData<Boolean> fixedRepaymentDate = new MutableLiveData(false);
    /** Which day row opened the day picker: "onClickBillDay" or "onClickRepaymentDay". */
    public String dayAction = "";
    /** The account waiting for a category for its balance change before it is saved. */
    public final MutableLiveData<AssetsAccount> selectedAccountLiveData = new MutableLiveData<>();

    /**
     * Builds the default currency unit, with id 1, its renminbi icon token and its names, and sets
     * it as the first value of monetaryUnit; currencyCode starts as CNY to match it.
     */
    public AssetsAccountAddViewModel() {
        MonetaryUnit monetaryUnit = new MonetaryUnit();
        monetaryUnit.setId(1L);
        monetaryUnit.setIcon("{icon-renminbi}");
        monetaryUnit.setZhName("人民币");
        monetaryUnit.setEnName("RMB");
        this.monetaryUnit.setValue(monetaryUnit);
    }
}
