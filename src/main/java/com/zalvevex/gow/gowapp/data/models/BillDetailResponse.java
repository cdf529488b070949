package com.zalvevex.gow.gowapp.data.models;

import com.zalvevex.gow.gowapp.data.response.ApiResponse;

/**
 * Answer of the dev API's bill detail call. Nothing reads past code and msg.
 */
public class BillDetailResponse extends ApiResponse {
}
