package com.melnoro.account.domain.request.dto;

/**
 * Order to create for a product.
 */
public class OrderInfoDTO {
}
