/*
 * STAND-IN for the mall's sign-in, which is not part of this code: it signs in the merchant named
 * by the settings signin_user_id and signin_shop_number (one that the stub server's data holds).
 */
package com.pelredor.leze.mallmgr.signin;

import android.content.Context;

import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.model.UserModel;

public class SignInStandIn {

    public static UserModel signIn(Context context) {
        return new UserModel(Integer.parseInt(context.getString(R.string.signin_user_id)),
                context.getString(R.string.signin_shop_number));
    }
}
