/*
 * Provides RSA helpers that work on Base64 text. init generates a fresh 1024-bit key pair and
 * stores both keys Base64-encoded in static fields, so any reader of those fields must run after
 * init. encryptRSAToString takes a Base64 X.509 public key and returns Base64 ciphertext.
 * decryptRSAToString takes a Base64 PKCS#8 private key plus ciphertext and returns the plain text.
 * Both helpers print and swallow failures, returning empty or partial output instead of throwing.
 */
package com.obvinor.smokeeffect.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class CipherClient {

    public static String privateKeyBytesBase64init;

    public static String publicKeyBytesBase64init;

    /**
     * Returns null if the RSA generator can't be created or initialized, because the exception is
     * only printed.
     */
    public static KeyPair getKeyPair() {
        KeyPairGenerator keyPairGenerator;
        KeyPair keyPair = null;
        try {
            keyPairGenerator = KeyPairGenerator.getInstance("RSA");
            keyPairGenerator.initialize(1024);
            keyPair = keyPairGenerator.genKeyPair();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return keyPair;
            }

    public static void init() {
        KeyPair keyPair = getKeyPair();
        byte[] privateEncrypted = keyPair.getPrivate().getEncoded();
        byte[] publicEncrypted = keyPair.getPublic().getEncoded();
        // Flag 0 equals Base64.DEFAULT, which wraps its output with line breaks; the stored key
        // strings keep those breaks.
        publicKeyBytesBase64init = new String(Base64.encode(publicEncrypted, 0));
        privateKeyBytesBase64init = new String(Base64.encode(privateEncrypted, 0));
    }





    public static String encryptRSAToString(String source, String key){
        String outStr = "";
        KeyFactory keyFactory;
        PublicKey publicKey;
        try {
            keyFactory = KeyFactory.getInstance("RSA");
            // The key string is trimmed, Base64-decoded and read as an X.509 public key; a key
            // that doesn't parse lands in the catch and the method returns "".
            publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(key.trim().getBytes(), Base64.DEFAULT)));
            final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS#1 v1.5 padding limits one call to the key size minus 11 bytes, so a 1024-bit
            // key encrypts at most 117 bytes of UTF-8 input; longer input fails and the method
            // returns "".
            byte[] cipherText = cipher.doFinal(source.getBytes("UTF-8"));
            outStr = new String(Base64.encode(cipherText,0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The line breaks that DEFAULT Base64 inserts are stripped so the result is a single line.
        return outStr.replaceAll("(\\r|\\n)", "");
    }

    public static String decryptRSAToString(String source, String key) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException {
        StringBuilder outStr = new StringBuilder();
        PrivateKey priKey;
        int i;

        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            priKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(key.trim().getBytes(), Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, priKey);

            byte[] source_Byte = Base64.decode(source, Base64.DEFAULT);

                int blockSize = cipher.getBlockSize();

                ByteArrayOutputStream bout = new ByteArrayOutputStream();

                // decrypt block by block; a trailing partial block is ignored
                for (i = 0; i + blockSize <= source_Byte.length; i += blockSize) {
                    // Each block's decrypted bytes are turned into a String with the platform
                    // default charset and appended in order; if a later block fails, the blocks
                    // already done are still returned.
                    bout.write(cipher.doFinal(source_Byte, i, blockSize));
                    byte[] ouput = bout.toByteArray();
                    outStr.append(new String(ouput));
                    bout.reset();
                }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return outStr.toString();

    }
}
