/*
 * Reacts to LiveData changes for the asset account details page, and the kind fixed at
 * construction chooses the behaviour. Kind 0 receives an account id and navigates to that
 * account's record list, with a title built from the account name. Any other kind receives a
 * TimestampFlag. If the flag matches the current account id and no load is running, that kind sets
 * the fragment's loadingFlag and queues background work. Both paths read and write state on the
 * shared fragment and its view models.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.core.BackgroundExecutor;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.event.TimestampFlag;

import java.util.HashMap;
import java.util.Optional;

public final class AssetsAccountObserver implements Observer {

    public final int kind;
    public final AssetsAccountDetailsFragment fragment;

    public AssetsAccountObserver(AssetsAccountDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object param0) {
        switch (kind) {
            case 0:
                Long assetsAccountId = (Long) param0;
                // Navigation needs both the view model's account holder and its current value; if
                // either is missing, the id is dropped and nothing happens.
                if (fragment.assetsAccountDetailsViewModel.assetsAccount != null && fragment.assetsAccountDetailsViewModel.assetsAccount.get() != null) {
                    // A null account name becomes an empty string, so the title is still formatted
                    // instead of failing.
                    String title = fragment.getString(
                            R.string.ui_asset_history_title,
                            Optional.ofNullable(fragment.assetsAccountDetailsViewModel.assetsAccount.get().getName()).orElse("")
                    );
                    HashMap<String, Object> args = new HashMap<>();
                    args.put("title",title);
                    args.put("assetsAccountId",assetsAccountId);
                    Bundle b = new AssetsAccountRecordListFragmentArgs(args).toBundle();
                    fragment.navigate(
                            R.id.action_assetsAccountDetailsFragment_to_assetsAccountRecordListFragment,
                            fragment.getPageName(),
                            b
                    );
                    return;
                }
                break;
            default:
                TimestampFlag timestampFlag = (TimestampFlag) param0;
                Long l = fragment.assetsAccountDetailsViewModel.assetsAccountId.getValue();
                // The flag works as a request tag. Its timeMillis must equal the current account
                // id, and a set loadingFlag blocks repeat requests while one is in progress.
                if (timestampFlag == null ||
                        l == null ||
                        timestampFlag.timeMillis != l.longValue() ||
                        fragment.loadingFlag
                ) {
                    return;
                }

                UserDetailsVo userDetailsVo = fragment.sharedViewModel.getUserDetails().getValue();
                if (
                        userDetailsVo == null ||
                                userDetailsVo.getUser() == null
                ) {
                    ToastUtils.showShort(R.string.request_fails);
                    return;
                }
                // loadingFlag is set on the calling thread before the task is queued. Any matching
                // event delivered in the meantime is therefore rejected by the check above.
                fragment.loadingFlag = true;
                // The task is built from the fragment, the matching flag and the user details that
                // were just checked for null, and it runs on BackgroundExecutor rather than on the
                // observer's thread.
                BackgroundExecutor.INSTANCE.execute( new androidx.room.e_2(3, fragment,timestampFlag,userDetailsVo));
                break;
        }
    }
}
