/*
 * Order record holding the merchant order, amounts, payment result and display text. Built either
 * empty or through the fifteen-value constructor.
 */
package com.dalrotia.xinhuapay.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderInfo  implements Serializable{

		public String merOrderId;
		public String orderExpTime;
		public String merchantId;
		public BigDecimal txnAmt;
		public String merSysTime;
		public String txnType;
		public String txnResult;
		public String txnReason;
		public String paymentTime;
		public String paymentMethod;
		public String paymentChannel;
		public String cardNo;
		public BigDecimal balance;
		/**
		 * Card-paid part of the order, kept as BigDecimal.
		 */
		public BigDecimal cardPaidAMT;
		/**
		 * Balance-paid part of the order, kept as BigDecimal.
		 */
		public BigDecimal balPaidAMT;
		
		/**
		 * productDesc, merName and payStatus are not constructor arguments.
		 */
		public String productDesc;
		public String merName;
		public String payStatus;
		
		public OrderInfo(){}
		
		/**
		 * Sets the first fifteen fields in declaration order; productDesc, merName and payStatus
		 * stay null.
		 */
		public OrderInfo(String merOrderId, String orderExpTime,
				String merchantId, BigDecimal txnAmt, String merSysTime,
				String txnType, String txnResult, String txnReason,
				String paymentTime, String paymentMethod,
				String paymentChannel, String cardNo, BigDecimal balance,
				BigDecimal cardPaidAMT, BigDecimal balPaidAMT) {
			super();
			this.merOrderId = merOrderId;
			this.orderExpTime = orderExpTime;
			this.merchantId = merchantId;
			this.txnAmt = txnAmt;
			this.merSysTime = merSysTime;
			this.txnType = txnType;
			this.txnResult = txnResult;
			this.txnReason = txnReason;
			this.paymentTime = paymentTime;
			this.paymentMethod = paymentMethod;
			this.paymentChannel = paymentChannel;
			this.cardNo = cardNo;
			this.balance = balance;
			this.cardPaidAMT = cardPaidAMT;
			this.balPaidAMT = balPaidAMT;
		}
		
		
}
