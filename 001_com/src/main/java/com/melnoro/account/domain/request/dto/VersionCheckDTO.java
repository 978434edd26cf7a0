/*
 * Both fields are read from the running app once, when the object is built, and they have no
 * setter or getter.
 */
package com.melnoro.account.domain.request.dto;

import com.blankj.utilcode.util.AppUtils;

/**
 * Asks the server for the newest app version. Every caller builds it empty, so it carries the
 * app's own package and version code, against which the server finds a newer version.
 */
public class VersionCheckDTO {
  private final String packageName = AppUtils.getAppPackageName();

  private final int versionCode = AppUtils.getAppVersionCode();
}
