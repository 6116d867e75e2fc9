/*
 * Mutable message body about a sign-in: the account, phone_code, phone brand and login_ip, each
 * set by its own setter.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class MsgOtherLogin {
    private String account;
    private String phone_code;
    private String phone_brand;
    /**
     * login_ip is a String here, unlike the long address fields of BindDevice.
     */
    private String login_ip;

    public String getPhone_brand() {
        return phone_brand;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPhone_code(String phone_code) {
        this.phone_code = phone_code;
    }

    public void setPhone_brand(String phone_brand) {
        this.phone_brand = phone_brand;
    }

    public void setLogin_ip(String login_ip) {
        this.login_ip = login_ip;
    }
}
