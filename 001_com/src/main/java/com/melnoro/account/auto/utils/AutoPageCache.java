/*
 * Keeps process-wide state in one enum instance: a list of page names, a concurrent map from page
 * to Long, the current BillInfo, and a ReentrantLock exposed through lock, tryLock and unlock. The
 * list methods take no lock themselves. Callers serialize their work by pairing lock, or a
 * successful tryLock, with unlock.
 */
package com.melnoro.account.auto.utils;

import com.melnoro.account.data.entity.BillInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public enum AutoPageCache {
    INSTANCE;

    /**
     * This is a plain ArrayList, not synchronized. setAutoPage swaps the reference, so later
     * contains and add calls act on the caller's list.
     */
    private List<String> autoPage = new ArrayList<>();
    private Map<String, Long> pageNodeMap = new ConcurrentHashMap<>(10);
    private Lock lock = new ReentrantLock();

    private BillInfo billInfo;

    public BillInfo getBillInfo() {
        return billInfo;
    }

    public void setBillInfo(BillInfo billInfo) {
        this.billInfo = billInfo;
    }

    public List<String> getAutoPage() {
        return autoPage;
    }

    public void setAutoPage(List<String> autoPage) {
        this.autoPage = autoPage;
    }

    public Map<String, Long> getPageNodeMap() {
        return pageNodeMap;
    }

    public boolean contains(String page) {
        return autoPage.contains(page);
    }

    public void addAutoPage(String page) {
        autoPage.add(page);
    }

    public void clear() {
        autoPage.clear();
    }

    public boolean isShowAutoPage() {
        return autoPage.size() > 0;
    }

    public void  lock(){
        lock.lock();
    }

    /**
     * Returns false at once, without waiting, if another thread holds the lock.
     */
    public boolean tryLock(){
        return lock.tryLock();
    }

    /**
     * Only the holding thread may call this. Each lock acquisition needs its own unlock call.
     */
    public void unlock(){
        lock.unlock();
    }

}
