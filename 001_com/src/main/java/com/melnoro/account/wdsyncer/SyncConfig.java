/*
 * Holds the three WebDAV login values, each null until set; canLogin is the check the sync code
 * runs before any transfer.
 */
package com.melnoro.account.wdsyncer;

/**
 * WebDAV server address and account of the user.
 */
public class SyncConfig {
    private String serverUrl;
    private String userAccount;
    private String passWord;

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    /**
     * A WebDAV login needs the server address, account and password all set.
     */
    public boolean canLogin() {
        // Any of the three being null or empty makes it false; a value of only spaces still counts
        // as set.
        return serverUrl != null && !serverUrl.isEmpty() && userAccount != null
                && !userAccount.isEmpty() && passWord != null && !passWord.isEmpty();
    }
}
