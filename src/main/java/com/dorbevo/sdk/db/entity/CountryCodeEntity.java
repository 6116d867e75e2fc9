/*
 * Holds one row of the COUNTRY_CODE_ENTITY table in memory: the row id, the account string and the
 * country code stored as plain text. CountryCodeEntityDao fills in the id after insert.
 */
package com.dorbevo.sdk.db.entity;

/**
 * Region chosen for an account; one row per account.
 */
public class CountryCodeEntity {

    /**
     * Null until the row is inserted; a null id lets SQLite assign the next key.
     */
    private Long id;
    private String account;
    private String countryCode;

    public CountryCodeEntity(Long id, String account, String countryCode) {
        this.id = id;
        this.account = account;
        this.countryCode = countryCode;
    }

    public CountryCodeEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
