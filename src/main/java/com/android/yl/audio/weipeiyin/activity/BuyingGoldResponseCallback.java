/*
 * Handles the server reply to a gold purchase order for BuyingGoldActivity and reports the outcome
 * only through the activity's handler. The body is split into an encrypted payload and key
 * material. The key material is Base64-decoded and decrypted to yield the AES key, and the payload
 * decrypts to JSON that Gson parses into a CashOrderResponse. When rc is "0", the response object
 * goes out as message 100 for payType "1" or as message 500 for payType "2".
 */
package com.android.yl.audio.weipeiyin.activity;

import android.os.Message;

import app.api.HttpClientHolder;

import com.android.yl.audio.weipeiyin.bean.v2model.CashOrderResponse;
import com.google.gson.Gson;

import crypto.ByteCodec;
import crypto.AesCipher;
import crypto.Base64Codec;

import java.io.IOException;
import java.net.URLDecoder;

import okhttp3.Response;

public final class BuyingGoldResponseCallback implements HttpClientHolder.HttpCallback {

    public final BuyingGoldActivity activity;
    public final Gson gson;
    public final String payType;

    @Override // app.api.HttpClientHolder.HttpCallback
    public final void onResponse(Response response) throws IOException {
        String string = response.body().string();
        if (!string.contains("resp=")) {
            this.activity.handler.sendEmptyMessage(600);
            return;
        }
        // Expects the body to begin with resp=. This takes the text after those five characters up
        // to the first ampersand, so resp=AB%2B&abcd=XYZ gives AB%2B here. The next line skips the
        // ampersand and four more characters, giving XYZ.
        String substring = string.substring(5, string.indexOf("&"));
        String substring2 = string.substring(string.indexOf("&") + 5, string.length());
        String decode = URLDecoder.decode(substring, "UTF-8");
        String decode2 = URLDecoder.decode(substring2, "UTF-8");
        try {
            byte[] bytes = ByteCodec.decrypt(Base64Codec.decode(decode2));
            String decrypted = new String(bytes);
            // the last 16 characters of the decrypted block serve as the key
            String json = AesCipher.decrypt(decode, decrypted.substring(decrypted.length() - 16));
            // A decrypted text without crgid is treated like a body without resp=, and both send
            // empty message 600.
            if (!json.contains("crgid")) {
                this.activity.handler.sendEmptyMessage(600);
                return;
            }
            CashOrderResponse cashOrderResponse = this.gson.fromJson(json, CashOrderResponse.class);
            // Any other rc, or a payType other than "1" or "2", sends no message at all.
            if ("0".equals(cashOrderResponse.getRc())) {
                if ("1".equals(this.payType)) {
                    Message obtain = Message.obtain();
                    obtain.what = 100;
                    obtain.obj = cashOrderResponse;
                    this.activity.handler.sendMessage(obtain);
                } else if ("2".equals(this.payType)) {
                    Message obtain2 = Message.obtain();
                    obtain2.what = 500;
                    obtain2.obj = cashOrderResponse;
                    this.activity.handler.sendMessage(obtain2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    @Override // app.api.HttpClientHolder.HttpCallback
    public final void onFailure(IOException iOException) {
        iOException.getMessage();
    }

    public BuyingGoldResponseCallback(BuyingGoldActivity buyingGoldActivity, Gson gson, String str) {
        this.activity = buyingGoldActivity;
        this.gson = gson;
        this.payType = str;
    }
}
