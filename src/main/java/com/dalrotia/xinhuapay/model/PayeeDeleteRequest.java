/*
 * Payee-list deletion request that adds no fields to BaseRequest.
 */
package com.dalrotia.xinhuapay.model;

public class PayeeDeleteRequest extends BaseRequest { // 收款人名单删除请求
}
