/*
 * Handles the two selection dialogs of the bill import page. With kind 0, the picked index becomes
 * an import type. File-based types open a file picker page with a title, an extension filter and a
 * type tag, while the other-app type opens a further item dialog instead. With any other kind, the
 * index becomes the fragment's template source, and a name entry page opens prefilled with a dated
 * file name. Both paths dismiss the dialog once the choice has been handled.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;
import android.os.Bundle;

import com.melnoro.account.R;
import com.melnoro.account.enums.BillImportTypeEnums;
import com.melnoro.account.enums.OtherImportApp;
import com.melnoro.account.enums.TemplateGetTypeEnums;

import java.util.HashMap;

import org.joda.time.DateTime;

import app.core.AppUtils;
import app.accountbook.util.BillUtils;

/**
 * Dialog click listener of the bill import page: kind 0 handles the chosen import type,
 * any other kind handles the chosen template source.
 */
public final class BillImportDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BillImportHolder owner;

    public BillImportDialogClickListener(BillImportHolder billImportHolder, int i) {
        this.kind = i;
        this.owner = billImportHolder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                BillImportFragment billImportFragment = this.owner.fragment;
                // The dialog index i is mapped to an import type. A type that matches none of the
                // cases below runs only the dismiss.
                BillImportTypeEnums billImportTypeEnums = BillImportTypeEnums.getBillImportTypeEnums(i);
                switch (billImportTypeEnums) {
                    case WECHAT_IMPORT:
                        HashMap hashMap = androidx.documentfile.provider.a_2.mapOfOne("tip", "");
                        String title = AppUtils.getApplication().getString(R.string.ui_select_a_wechat_bill_file_3ebf29f);
                        // A null title aborts with IllegalArgumentException, so the picker never
                        // opens and the dismiss below is skipped.
                        if (title == null) {
                            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                        }
                        hashMap.put("title", title);
                        // The filter and type tag reach the picker in the argument bundle. The
                        // WeChat and Alipay cases both use .csv and differ only in title and type
                        // tag.
                        hashMap.put("filter", ".csv");
                        hashMap.put("type", "WX_CSV_SELECT");
                        Bundle bundle = new DavDataListSelectFragmentArgs(hashMap).toBundle();
                        // The page name is passed to navigate as its own argument, next to the
                        // bundle.
                        billImportFragment.navigate(R.id.action_billImportFragment_to_davDataListSelectFragment, billImportFragment.getPageName(), bundle);
                        break;
                    case ALIPAY_IMPORT:
                        HashMap hashMap2 = androidx.documentfile.provider.a_2.mapOfOne("tip", "");
                        String title2 = AppUtils.getApplication().getString(R.string.ui_select_an_alipay_bill_file_d6f126b);
                        if (title2 == null) {
                            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                        }
                        hashMap2.put("title", title2);
                        hashMap2.put("filter", ".csv");
                        hashMap2.put("type", "AL_CSV_SELECT");
                        Bundle bundle2 = new DavDataListSelectFragmentArgs(hashMap2).toBundle();
                        billImportFragment.navigate(R.id.action_billImportFragment_to_davDataListSelectFragment, billImportFragment.getPageName(), bundle2);
                        break;
                    case TEMPLATE_IMPORT:
                        HashMap hashMap3 = androidx.documentfile.provider.a_2.mapOfOne("tip", "");
                        String title3 = AppUtils.getApplication().getString(R.string.ui_select_an_excel_file_07fb73d);
                        if (title3 == null) {
                            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                        }
                        hashMap3.put("title", title3);
                        // Template and custom imports share the same title and the two-extension
                        // filter, so only the type tag, XLS_SELECT versus CUSTOM_XLS_SELECT, tells
                        // them apart.
                        hashMap3.put("filter", ".xls,.xlsx");
                        hashMap3.put("type", "XLS_SELECT");
                        Bundle bundle3 = new DavDataListSelectFragmentArgs(hashMap3).toBundle();
                        billImportFragment.navigate(R.id.action_billImportFragment_to_davDataListSelectFragment, billImportFragment.getPageName(), bundle3);
                        break;
                    case CUSTOM_IMPORT:
                        HashMap hashMap4 = androidx.documentfile.provider.a_2.mapOfOne("tip", "");
                        String title4 = AppUtils.getApplication().getString(R.string.ui_select_an_excel_file_07fb73d);
                        if (title4 == null) {
                            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                        }
                        hashMap4.put("title", title4);
                        hashMap4.put("filter", ".xls,.xlsx");
                        hashMap4.put("type", "CUSTOM_XLS_SELECT");
                        Bundle bundle4 = new DavDataListSelectFragmentArgs(hashMap4).toBundle();
                        billImportFragment.navigate(R.id.action_billImportFragment_to_davDataListSelectFragment, billImportFragment.getPageName(), bundle4);
                        break;
                    case OTHER_IMPORT:
                        // No page opens here. A second item dialog lists OtherImportApp.WR_APP and
                        // routes its choice to MultiCaseClickListener kind 7 on the same holder.
                        BillUtils.showItemsDialog(billImportFragment.getContext(), OtherImportApp.WR_APP, new MultiCaseClickListener(this.owner, 7));
                        break;
                }
                // The dialog is dismissed after the navigation call, so an exception thrown above
                // leaves it open.
                dialogInterface.dismiss();
                return;
            default:
                BillImportFragment billImportFragment2 = this.owner.fragment;
                // The template source is stored on the fragment before navigating, so it is
                // already set when the name entry page opens.
                billImportFragment2.templateGetType = TemplateGetTypeEnums.getTemplateGetTypeEnums(i);
                // The suggested name embeds the current time, formatted with the fragment's shared
                // date format, so each tap yields a name for that moment.
                String string = billImportFragment2.getString(R.string.ui_bill_import_filename, BillImportFragment.fileNameDateFormat.format(DateTime.now().toDate()));
                String string2 = billImportFragment2.getString(R.string.ui_enter_xls_template_filename);
                String string3 = billImportFragment2.getString(R.string.ui_bill_template_8743ddc);
                String pageName = billImportFragment2.getPageName();
                HashMap hashMap5 = androidx.documentfile.provider.a_2.mapOfPairs("hint", string2, "title", string3);
                hashMap5.put("name", string);
                hashMap5.put("inputType", 1);
                // Unlike the file picker paths, the page name travels inside the map under target
                // rather than as a separate navigate argument.
                hashMap5.put("target", pageName);
                billImportFragment2.navigate(R.id.action_billImportFragment_to_nameEditFragment, new NameEditFragmentArgs(hashMap5).toBundle());
                dialogInterface.dismiss();
                return;
        }
    }
}
