package com.zalvevex.gow.gowapp.data.response;

/**
 * Answer to a product order. On "+OK" the inherited msg is the pre-order text shown to the user.
 */
public class ProductFormResponse extends ApiResponse {
}
