/*
 * Pairs a FileVo with a target string, both set by the constructor; fileVo is public, while target
 * is private and reached only through getTarget and setTarget.
 */
package com.melnoro.account.ui.event;

import com.melnoro.account.data.entity.vo.FileVo;

import java.io.Serializable;

/**
 * 选择文件事件
 */
public class OnSelectFileEvent implements Serializable {

    public FileVo fileVo;
    private String target;

    public OnSelectFileEvent(FileVo fileVo,String target) {
        this.fileVo = fileVo;
        this.target = target;
    }

    public FileVo getFileVo() {
        return fileVo;
    }

    public String getTarget() {
        return target;
    }

    public void setFileVo(FileVo fileVo) {
        this.fileVo = fileVo;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
