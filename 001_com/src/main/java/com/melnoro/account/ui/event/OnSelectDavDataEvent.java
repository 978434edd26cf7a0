/*
 * Pairs a DavData with a target string, both set by the constructor; davData is public while
 * target is reachable only through its getter and setter.
 */
package com.melnoro.account.ui.event;

import com.melnoro.account.wdsyncer.model.DavData;

import java.io.Serializable;

public class OnSelectDavDataEvent implements Serializable {

    public DavData davData;
    private String target;

    public OnSelectDavDataEvent(DavData davData, String target) {
        this.davData = davData;
        this.target = target;
    }

    public DavData getDavData() {
        return davData;
    }

    public String getTarget() {
        return target;
    }

    public void setDavData(DavData davData) {
        this.davData = davData;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
