/*
 * Accepts a phone number only if it is 11 digits, starts with 1 and has a second digit from 3 to
 * 9; on failure it shows a toast saying why.
 */
package com.pm.enterprise.utils;

import android.text.TextUtils;

public class JudgePhoneUtils {
    public static boolean judgePhoneNums(String phoneNums){
        // Both checks must pass. "13812345678" passes, while "12812345678" fails on its second
        // digit.
        if (isMatchLength(phoneNums, 11)
                && isMobileNO(phoneNums)) {
            return true;
        }
        // Only empty input gets the enter-a-number prompt; every other rejection gets the
        // input-error message.
        if(TextUtils.isEmpty(phoneNums)) {
            ECToastUtils.showEctoast("请输入手机号码");
        }else{
            ECToastUtils.showEctoast("手机号码输入有误！");
        }
        return false;
    }
    //判断手机号码长度是否合理
    private static boolean isMatchLength(String str, int length) {
        if (str.isEmpty()) {
            return false;
        } else {
            return str.length() == length ? true : false;
        }
    }

    //正则表达式 判断手机号
    private static boolean isMobileNO(String mobileNums) {
        //第一位为1，第二位为3-9中的一个，"\\d"代表0-9中的一个
        if(TextUtils.isEmpty(mobileNums)) return false;
        else return mobileNums.matches("[1][3456789]\\d{9}");// \\d{9}代表后面是可以是0～9的数字，有9位
    }
}
