package com.melnoro.account.domain.request.dto;

/**
 * Asks the server for the newest app version.
 */
public class VersionCheckDTO {
}
