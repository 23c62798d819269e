package com.ixrotra.bowl.business.pay;

import java.util.Map;

/**
 * The same Alipay result as PayResult, under the name the V2 pay screen uses.
 */
public class AliPayResult extends PayResult {

    public AliPayResult(Map<String, String> rawResult) {
        super(rawResult);
    }
}
