/*
 * Persists a change to the signed-in user after a request has succeeded. It walks from the
 * observer back to AccountDetailsFragment, takes the User held in the shared view model's current
 * user details, sets one field on that same object and writes it with UserQueries.updateUser. The
 * kind decides how many observer hops lead to the fragment and which payload type is read.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.domain.request.dto.UpdateUserAvatarDTO;
import com.melnoro.account.ui.event.StringPair;

import account.points.UserQueries;

/**
 * Saves on the current user what the server has just accepted: kind 1 the new avatar, any other
 * kind the new nickname. Runs off the main thread.
 */
public final class SwitchingRunnable implements Runnable {
    public final SwitchingObserver observer;
    public final int kind;

    public SwitchingRunnable(SwitchingObserver observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                // The avatar request is observed by a kind 0 observer whose target is the kind 1
                // observer of the upload.
                AccountDetailsFragment fragment = ((AccountDetailsChangeObserver) ((SwitchingObserver) observer.target).target).fragment;
                // The User held by the shared view model is changed in place, so anything reading
                // that object sees the new avatar; no LiveData value is posted here.
                User user = fragment.sharedViewModel.getUserDetails().getValue().getUser();
                user.setAvatar(((UpdateUserAvatarDTO) observer.payload).getAvatar());
                UserQueries.updateUser(user);
                return;
            }
            default: {
                AccountDetailsFragment fragment = ((AccountDetailsChangeObserver) observer.target).fragment;
                User user = fragment.sharedViewModel.getUserDetails().getValue().getUser();
                // The payload is a StringPair whose second element is the new nickname.
                user.setName(((StringPair) observer.payload).second);
                UserQueries.updateUser(user);
                return;
            }
        }
    }
}
