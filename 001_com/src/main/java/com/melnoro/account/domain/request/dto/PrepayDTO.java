package com.melnoro.account.domain.request.dto;

/**
 * Order to prepay through a payment service.
 */
public class PrepayDTO {
}
