/*
 * Plain bean for one product entry: id, name, description, icon address and detail-page address.
 * Getters and setters store and return each value unchanged.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

public class ProductInfo {

    /**
     * The detail address is stored as given, with no format check, and may be null.
     */
    private String detailUrl;
    private String iconUrl;
    private String productDesc;
    private String productId;
    private String productName;
    public String getDetailUrl() {
        return detailUrl;
    }
    public String getIconUrl() {
        return iconUrl;
    }
    public String getProductDesc() {
        return productDesc;
    }
    public String getProductId() {
        return productId;
    }
    public String getProductName() {
        return productName;
    }
    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }
    public void setProductId(String productId) {
        this.productId = productId;
    }
    public void setProductName(String productName) {
        this.productName = productName;
    }

}
