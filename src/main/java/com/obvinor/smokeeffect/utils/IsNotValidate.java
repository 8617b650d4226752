package com.obvinor.smokeeffect.utils;

/**
 * Hands the dashboard reply's key on as the Base64 PKCS#8 private key that
 * CipherClient.decryptRSAToString reads.
 */
public class IsNotValidate {

    public static String strNotValid(String key) {
        return key;
    }
}
