/*
 * Wraps one UserDetailsVo, set by the constructor and replaceable through the setter or public
 * field; null is stored as given.
 */
package com.melnoro.account.ui.event;

import com.melnoro.account.data.entity.vo.UserDetailsVo;

import java.io.Serializable;

public class UserChangeEvent implements Serializable {

    public UserDetailsVo userDetail;

    public UserChangeEvent(UserDetailsVo userDetail) {
        this.userDetail = userDetail;
    }

    public UserDetailsVo getUserDetail() {
        return userDetail;
    }

    public void setUserDetail(UserDetailsVo userDetail) {
        this.userDetail = userDetail;
    }
}
