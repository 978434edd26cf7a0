package com.melnoro.account.domain.request.dto;

/**
 * Phone number and SMS code to check.
 */
public class CheckSmsDTO {
}
