package com.dorbevo.data.entity;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holds three message types: NSEVHeader, NSEV for a single event, and NSEvInfo, which bundles one
 * header with a list of events. The class itself is never instantiated.
 */
public final class EventData {
  private EventData() {}
  /**
   * No extensions are declared in this file, so this registers nothing.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read view shared by NSEVHeader and its Builder, so code can read fields without knowing which
   * of the two it holds.
   */
  public interface NSEVHeaderOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string data_version = 1;</code>
     * @return The dataVersion.
     */
    String getDataVersion();
    /**
     * <code>string data_version = 1;</code>
     * @return The bytes for dataVersion.
     */
    ByteString
        getDataVersionBytes();

    /**
     * <code>int64 timestamp = 2;</code>
     * @return The timestamp.
     */
    long getTimestamp();

    /**
     * <pre>
     * udid
     * </pre>
     *
     * <code>string udid = 3;</code>
     * @return The udid.
     */
    String getUdid();
    /**
     * <pre>
     * udid
     * </pre>
     *
     * <code>string udid = 3;</code>
     * @return The bytes for udid.
     */
    ByteString
        getUdidBytes();

    /**
     * <pre>
     * 时区
     * </pre>
     *
     * <code>float zone = 4;</code>
     * @return The zone.
     */
    float getZone();

    /**
     * <pre>
     *地理位置字段
     * </pre>
     *
     * <code>string country = 5;</code>
     * @return The country.
     */
    String getCountry();
    /**
     * <pre>
     *地理位置字段
     * </pre>
     *
     * <code>string country = 5;</code>
     * @return The bytes for country.
     */
    ByteString
        getCountryBytes();

    /**
     * <code>string city = 6;</code>
     * @return The city.
     */
    String getCity();
    /**
     * <code>string city = 6;</code>
     * @return The bytes for city.
     */
    ByteString
        getCityBytes();

    /**
     * <code>string area = 7;</code>
     * @return The area.
     */
    String getArea();
    /**
     * <code>string area = 7;</code>
     * @return The bytes for area.
     */
    ByteString
        getAreaBytes();

    /**
     * <pre>
     *手机相关字段
     * </pre>
     *
     * <code>string phone_brand = 8;</code>
     * @return The phoneBrand.
     */
    String getPhoneBrand();
    /**
     * <pre>
     *手机相关字段
     * </pre>
     *
     * <code>string phone_brand = 8;</code>
     * @return The bytes for phoneBrand.
     */
    ByteString
        getPhoneBrandBytes();

    /**
     * <code>string phone_model = 9;</code>
     * @return The phoneModel.
     */
    String getPhoneModel();
    /**
     * <code>string phone_model = 9;</code>
     * @return The bytes for phoneModel.
     */
    ByteString
        getPhoneModelBytes();

    /**
     * <code>string phone_resolution = 10;</code>
     * @return The phoneResolution.
     */
    String getPhoneResolution();
    /**
     * <code>string phone_resolution = 10;</code>
     * @return The bytes for phoneResolution.
     */
    ByteString
        getPhoneResolutionBytes();

    /**
     * <code>string phone_hw = 11;</code>
     * @return The phoneHw.
     */
    String getPhoneHw();
    /**
     * <code>string phone_hw = 11;</code>
     * @return The bytes for phoneHw.
     */
    ByteString
        getPhoneHwBytes();

    /**
     * <code>string platform = 12;</code>
     * @return The platform.
     */
    String getPlatform();
    /**
     * <code>string platform = 12;</code>
     * @return The bytes for platform.
     */
    ByteString
        getPlatformBytes();

    /**
     * <code>string os_version = 13;</code>
     * @return The osVersion.
     */
    String getOsVersion();
    /**
     * <code>string os_version = 13;</code>
     * @return The bytes for osVersion.
     */
    ByteString
        getOsVersionBytes();

    /**
     * <pre>
     * 系统语言
     * </pre>
     *
     * <code>string system_language = 14;</code>
     * @return The systemLanguage.
     */
    String getSystemLanguage();
    /**
     * <pre>
     * 系统语言
     * </pre>
     *
     * <code>string system_language = 14;</code>
     * @return The bytes for systemLanguage.
     */
    ByteString
        getSystemLanguageBytes();

    /**
     * <pre>
     *应用相关字段
     * </pre>
     *
     * <code>string app_id = 15;</code>
     * @return The appId.
     */
    String getAppId();
    /**
     * <pre>
     *应用相关字段
     * </pre>
     *
     * <code>string app_id = 15;</code>
     * @return The bytes for appId.
     */
    ByteString
        getAppIdBytes();

    /**
     * <code>string app_code = 16;</code>
     * @return The appCode.
     */
    String getAppCode();
    /**
     * <code>string app_code = 16;</code>
     * @return The bytes for appCode.
     */
    ByteString
        getAppCodeBytes();

    /**
     * <code>string app_version = 17;</code>
     * @return The appVersion.
     */
    String getAppVersion();
    /**
     * <code>string app_version = 17;</code>
     * @return The bytes for appVersion.
     */
    ByteString
        getAppVersionBytes();

    /**
     * <code>string channel_id = 18;</code>
     * @return The channelId.
     */
    String getChannelId();
    /**
     * <code>string channel_id = 18;</code>
     * @return The bytes for channelId.
     */
    ByteString
        getChannelIdBytes();

    /**
     * <code>string ip = 19;</code>
     * @return The ip.
     */
    String getIp();
    /**
     * <code>string ip = 19;</code>
     * @return The bytes for ip.
     */
    ByteString
        getIpBytes();

    /**
     * <pre>
     *经纬度
     * </pre>
     *
     * <code>double longitude = 20;</code>
     * @return The longitude.
     */
    double getLongitude();

    /**
     * <code>double latitude = 21;</code>
     * @return The latitude.
     */
    double getLatitude();
  }
  /**
   * <pre>
   *埋点事件信息
   * </pre>
   *
   * Protobuf type {@code NSEVHeader}
   */
  public  static final class NSEVHeader extends
      GeneratedMessageLite<
          NSEVHeader, NSEVHeader.Builder> implements
      NSEVHeaderOrBuilder {
    /**
     * Every string starts as "" and the setters refuse null, so no string field is ever null.
     * writeTo, getSerializedSize and VISIT call isEmpty() with no null check and rely on this.
     */
    private NSEVHeader() {
      dataVersion_ = "";
      udid_ = "";
      country_ = "";
      city_ = "";
      area_ = "";
      phoneBrand_ = "";
      phoneModel_ = "";
      phoneResolution_ = "";
      phoneHw_ = "";
      platform_ = "";
      osVersion_ = "";
      systemLanguage_ = "";
      appId_ = "";
      appCode_ = "";
      appVersion_ = "";
      channelId_ = "";
      ip_ = "";
    }
    public static final int DATA_VERSION_FIELD_NUMBER = 1;
    private String dataVersion_;
    /**
     * <code>string data_version = 1;</code>
     * @return The dataVersion.
     */
    @Override
    public String getDataVersion() {
      return dataVersion_;
    }
    /**
     * <code>string data_version = 1;</code>
     * @return The bytes for dataVersion.
     */
    @Override
    public ByteString
        getDataVersionBytes() {
      // Encodes the String anew on every call into a fresh ByteString; callers that need the bytes
      // often should keep the result.
      return ByteString.copyFromUtf8(dataVersion_);
    }
    /**
     * <code>string data_version = 1;</code>
     * @param value The dataVersion to set.
     */
    private void setDataVersion(
        String value) {
      // Null is refused with NullPointerException; clearDataVersion is the way to reset. An empty
      // string is accepted and is then treated as unset when writing.
      Objects.requireNonNull(value);

      dataVersion_ = value;
    }
    /**
     * <code>string data_version = 1;</code>
     */
    private void clearDataVersion() {

      // Resets to the default instance's value, which the constructor set to "", so the field is
      // omitted on write again.
      dataVersion_ = getDefaultInstance().getDataVersion();
    }
    /**
     * <code>string data_version = 1;</code>
     * @param value The bytes for dataVersion to set.
     */
    private void setDataVersionBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      // Bytes that are not valid UTF-8 are refused with IllegalArgumentException before anything
      // is stored, so the field keeps its old value. Accepted bytes are decoded and stored as a
      // String; the ByteString itself is not kept.
      checkByteStringIsUtf8(value);
      dataVersion_ = value.toStringUtf8();

    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private long timestamp_;
    /**
     * <code>int64 timestamp = 2;</code>
     * @return The timestamp.
     */
    @Override
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * <code>int64 timestamp = 2;</code>
     * @param value The timestamp to set.
     */
    private void setTimestamp(long value) {

      timestamp_ = value;
    }
    /**
     * <code>int64 timestamp = 2;</code>
     */
    private void clearTimestamp() {

      // Zero is the default, so after clearing the timestamp is no longer written.
      timestamp_ = 0L;
    }

    public static final int UDID_FIELD_NUMBER = 3;
    private String udid_;
    /**
     * <pre>
     * udid
     * </pre>
     *
     * <code>string udid = 3;</code>
     * @return The udid.
     */
    @Override
    public String getUdid() {
      return udid_;
    }
    /**
     * <pre>
     * udid
     * </pre>
     *
     * <code>string udid = 3;</code>
     * @return The bytes for udid.
     */
    @Override
    public ByteString
        getUdidBytes() {
      return ByteString.copyFromUtf8(udid_);
    }
    /**
     * <pre>
     * udid
     * </pre>
     *
     * <code>string udid = 3;</code>
     * @param value The udid to set.
     */
    private void setUdid(
        String value) {
      Objects.requireNonNull(value);

      udid_ = value;
    }
    /**
     * <pre>
     * udid
     * </pre>
     *
     * <code>string udid = 3;</code>
     */
    private void clearUdid() {

      udid_ = getDefaultInstance().getUdid();
    }
    /**
     * <pre>
     * udid
     * </pre>
     *
     * <code>string udid = 3;</code>
     * @param value The bytes for udid to set.
     */
    private void setUdidBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      udid_ = value.toStringUtf8();

    }

    public static final int ZONE_FIELD_NUMBER = 4;
    private float zone_;
    /**
     * <pre>
     * 时区
     * </pre>
     *
     * <code>float zone = 4;</code>
     * @return The zone.
     */
    @Override
    public float getZone() {
      return zone_;
    }
    /**
     * <pre>
     * 时区
     * </pre>
     *
     * <code>float zone = 4;</code>
     * @param value The zone to set.
     */
    private void setZone(float value) {

      zone_ = value;
    }
    /**
     * <pre>
     * 时区
     * </pre>
     *
     * <code>float zone = 4;</code>
     */
    private void clearZone() {

      zone_ = 0F;
    }

    public static final int COUNTRY_FIELD_NUMBER = 5;
    private String country_;
    /**
     * <pre>
     *地理位置字段
     * </pre>
     *
     * <code>string country = 5;</code>
     * @return The country.
     */
    @Override
    public String getCountry() {
      return country_;
    }
    /**
     * <pre>
     *地理位置字段
     * </pre>
     *
     * <code>string country = 5;</code>
     * @return The bytes for country.
     */
    @Override
    public ByteString
        getCountryBytes() {
      return ByteString.copyFromUtf8(country_);
    }
    /**
     * <pre>
     *地理位置字段
     * </pre>
     *
     * <code>string country = 5;</code>
     * @param value The country to set.
     */
    private void setCountry(
        String value) {
      Objects.requireNonNull(value);

      country_ = value;
    }
    /**
     * <pre>
     *地理位置字段
     * </pre>
     *
     * <code>string country = 5;</code>
     */
    private void clearCountry() {

      country_ = getDefaultInstance().getCountry();
    }
    /**
     * <pre>
     *地理位置字段
     * </pre>
     *
     * <code>string country = 5;</code>
     * @param value The bytes for country to set.
     */
    private void setCountryBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      country_ = value.toStringUtf8();

    }

    public static final int CITY_FIELD_NUMBER = 6;
    private String city_;
    /**
     * <code>string city = 6;</code>
     * @return The city.
     */
    @Override
    public String getCity() {
      return city_;
    }
    /**
     * <code>string city = 6;</code>
     * @return The bytes for city.
     */
    @Override
    public ByteString
        getCityBytes() {
      return ByteString.copyFromUtf8(city_);
    }
    /**
     * <code>string city = 6;</code>
     * @param value The city to set.
     */
    private void setCity(
        String value) {
      Objects.requireNonNull(value);

      city_ = value;
    }
    /**
     * <code>string city = 6;</code>
     */
    private void clearCity() {

      city_ = getDefaultInstance().getCity();
    }
    /**
     * <code>string city = 6;</code>
     * @param value The bytes for city to set.
     */
    private void setCityBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      city_ = value.toStringUtf8();

    }

    public static final int AREA_FIELD_NUMBER = 7;
    private String area_;
    /**
     * <code>string area = 7;</code>
     * @return The area.
     */
    @Override
    public String getArea() {
      return area_;
    }
    /**
     * <code>string area = 7;</code>
     * @return The bytes for area.
     */
    @Override
    public ByteString
        getAreaBytes() {
      return ByteString.copyFromUtf8(area_);
    }
    /**
     * <code>string area = 7;</code>
     * @param value The area to set.
     */
    private void setArea(
        String value) {
      Objects.requireNonNull(value);

      area_ = value;
    }
    /**
     * <code>string area = 7;</code>
     */
    private void clearArea() {

      area_ = getDefaultInstance().getArea();
    }
    /**
     * <code>string area = 7;</code>
     * @param value The bytes for area to set.
     */
    private void setAreaBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      area_ = value.toStringUtf8();

    }

    public static final int PHONE_BRAND_FIELD_NUMBER = 8;
    private String phoneBrand_;
    /**
     * <pre>
     *手机相关字段
     * </pre>
     *
     * <code>string phone_brand = 8;</code>
     * @return The phoneBrand.
     */
    @Override
    public String getPhoneBrand() {
      return phoneBrand_;
    }
    /**
     * <pre>
     *手机相关字段
     * </pre>
     *
     * <code>string phone_brand = 8;</code>
     * @return The bytes for phoneBrand.
     */
    @Override
    public ByteString
        getPhoneBrandBytes() {
      return ByteString.copyFromUtf8(phoneBrand_);
    }
    /**
     * <pre>
     *手机相关字段
     * </pre>
     *
     * <code>string phone_brand = 8;</code>
     * @param value The phoneBrand to set.
     */
    private void setPhoneBrand(
        String value) {
      Objects.requireNonNull(value);

      phoneBrand_ = value;
    }
    /**
     * <pre>
     *手机相关字段
     * </pre>
     *
     * <code>string phone_brand = 8;</code>
     */
    private void clearPhoneBrand() {

      phoneBrand_ = getDefaultInstance().getPhoneBrand();
    }
    /**
     * <pre>
     *手机相关字段
     * </pre>
     *
     * <code>string phone_brand = 8;</code>
     * @param value The bytes for phoneBrand to set.
     */
    private void setPhoneBrandBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      phoneBrand_ = value.toStringUtf8();

    }

    public static final int PHONE_MODEL_FIELD_NUMBER = 9;
    private String phoneModel_;
    /**
     * <code>string phone_model = 9;</code>
     * @return The phoneModel.
     */
    @Override
    public String getPhoneModel() {
      return phoneModel_;
    }
    /**
     * <code>string phone_model = 9;</code>
     * @return The bytes for phoneModel.
     */
    @Override
    public ByteString
        getPhoneModelBytes() {
      return ByteString.copyFromUtf8(phoneModel_);
    }
    /**
     * <code>string phone_model = 9;</code>
     * @param value The phoneModel to set.
     */
    private void setPhoneModel(
        String value) {
      Objects.requireNonNull(value);

      phoneModel_ = value;
    }
    /**
     * <code>string phone_model = 9;</code>
     */
    private void clearPhoneModel() {

      phoneModel_ = getDefaultInstance().getPhoneModel();
    }
    /**
     * <code>string phone_model = 9;</code>
     * @param value The bytes for phoneModel to set.
     */
    private void setPhoneModelBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      phoneModel_ = value.toStringUtf8();

    }

    public static final int PHONE_RESOLUTION_FIELD_NUMBER = 10;
    private String phoneResolution_;
    /**
     * <code>string phone_resolution = 10;</code>
     * @return The phoneResolution.
     */
    @Override
    public String getPhoneResolution() {
      return phoneResolution_;
    }
    /**
     * <code>string phone_resolution = 10;</code>
     * @return The bytes for phoneResolution.
     */
    @Override
    public ByteString
        getPhoneResolutionBytes() {
      return ByteString.copyFromUtf8(phoneResolution_);
    }
    /**
     * <code>string phone_resolution = 10;</code>
     * @param value The phoneResolution to set.
     */
    private void setPhoneResolution(
        String value) {
      Objects.requireNonNull(value);

      phoneResolution_ = value;
    }
    /**
     * <code>string phone_resolution = 10;</code>
     */
    private void clearPhoneResolution() {

      phoneResolution_ = getDefaultInstance().getPhoneResolution();
    }
    /**
     * <code>string phone_resolution = 10;</code>
     * @param value The bytes for phoneResolution to set.
     */
    private void setPhoneResolutionBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      phoneResolution_ = value.toStringUtf8();

    }

    public static final int PHONE_HW_FIELD_NUMBER = 11;
    private String phoneHw_;
    /**
     * <code>string phone_hw = 11;</code>
     * @return The phoneHw.
     */
    @Override
    public String getPhoneHw() {
      return phoneHw_;
    }
    /**
     * <code>string phone_hw = 11;</code>
     * @return The bytes for phoneHw.
     */
    @Override
    public ByteString
        getPhoneHwBytes() {
      return ByteString.copyFromUtf8(phoneHw_);
    }
    /**
     * <code>string phone_hw = 11;</code>
     * @param value The phoneHw to set.
     */
    private void setPhoneHw(
        String value) {
      Objects.requireNonNull(value);

      phoneHw_ = value;
    }
    /**
     * <code>string phone_hw = 11;</code>
     */
    private void clearPhoneHw() {

      phoneHw_ = getDefaultInstance().getPhoneHw();
    }
    /**
     * <code>string phone_hw = 11;</code>
     * @param value The bytes for phoneHw to set.
     */
    private void setPhoneHwBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      phoneHw_ = value.toStringUtf8();

    }

    public static final int PLATFORM_FIELD_NUMBER = 12;
    private String platform_;
    /**
     * <code>string platform = 12;</code>
     * @return The platform.
     */
    @Override
    public String getPlatform() {
      return platform_;
    }
    /**
     * <code>string platform = 12;</code>
     * @return The bytes for platform.
     */
    @Override
    public ByteString
        getPlatformBytes() {
      return ByteString.copyFromUtf8(platform_);
    }
    /**
     * <code>string platform = 12;</code>
     * @param value The platform to set.
     */
    private void setPlatform(
        String value) {
      Objects.requireNonNull(value);

      platform_ = value;
    }
    /**
     * <code>string platform = 12;</code>
     */
    private void clearPlatform() {

      platform_ = getDefaultInstance().getPlatform();
    }
    /**
     * <code>string platform = 12;</code>
     * @param value The bytes for platform to set.
     */
    private void setPlatformBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      platform_ = value.toStringUtf8();

    }

    public static final int OS_VERSION_FIELD_NUMBER = 13;
    private String osVersion_;
    /**
     * <code>string os_version = 13;</code>
     * @return The osVersion.
     */
    @Override
    public String getOsVersion() {
      return osVersion_;
    }
    /**
     * <code>string os_version = 13;</code>
     * @return The bytes for osVersion.
     */
    @Override
    public ByteString
        getOsVersionBytes() {
      return ByteString.copyFromUtf8(osVersion_);
    }
    /**
     * <code>string os_version = 13;</code>
     * @param value The osVersion to set.
     */
    private void setOsVersion(
        String value) {
      Objects.requireNonNull(value);

      osVersion_ = value;
    }
    /**
     * <code>string os_version = 13;</code>
     */
    private void clearOsVersion() {

      osVersion_ = getDefaultInstance().getOsVersion();
    }
    /**
     * <code>string os_version = 13;</code>
     * @param value The bytes for osVersion to set.
     */
    private void setOsVersionBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      osVersion_ = value.toStringUtf8();

    }

    public static final int SYSTEM_LANGUAGE_FIELD_NUMBER = 14;
    private String systemLanguage_;
    /**
     * <pre>
     * 系统语言
     * </pre>
     *
     * <code>string system_language = 14;</code>
     * @return The systemLanguage.
     */
    @Override
    public String getSystemLanguage() {
      return systemLanguage_;
    }
    /**
     * <pre>
     * 系统语言
     * </pre>
     *
     * <code>string system_language = 14;</code>
     * @return The bytes for systemLanguage.
     */
    @Override
    public ByteString
        getSystemLanguageBytes() {
      return ByteString.copyFromUtf8(systemLanguage_);
    }
    /**
     * <pre>
     * 系统语言
     * </pre>
     *
     * <code>string system_language = 14;</code>
     * @param value The systemLanguage to set.
     */
    private void setSystemLanguage(
        String value) {
      Objects.requireNonNull(value);

      systemLanguage_ = value;
    }
    /**
     * <pre>
     * 系统语言
     * </pre>
     *
     * <code>string system_language = 14;</code>
     */
    private void clearSystemLanguage() {

      systemLanguage_ = getDefaultInstance().getSystemLanguage();
    }
    /**
     * <pre>
     * 系统语言
     * </pre>
     *
     * <code>string system_language = 14;</code>
     * @param value The bytes for systemLanguage to set.
     */
    private void setSystemLanguageBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      systemLanguage_ = value.toStringUtf8();

    }

    public static final int APP_ID_FIELD_NUMBER = 15;
    private String appId_;
    /**
     * <pre>
     *应用相关字段
     * </pre>
     *
     * <code>string app_id = 15;</code>
     * @return The appId.
     */
    @Override
    public String getAppId() {
      return appId_;
    }
    /**
     * <pre>
     *应用相关字段
     * </pre>
     *
     * <code>string app_id = 15;</code>
     * @return The bytes for appId.
     */
    @Override
    public ByteString
        getAppIdBytes() {
      return ByteString.copyFromUtf8(appId_);
    }
    /**
     * <pre>
     *应用相关字段
     * </pre>
     *
     * <code>string app_id = 15;</code>
     * @param value The appId to set.
     */
    private void setAppId(
        String value) {
      Objects.requireNonNull(value);

      appId_ = value;
    }
    /**
     * <pre>
     *应用相关字段
     * </pre>
     *
     * <code>string app_id = 15;</code>
     */
    private void clearAppId() {

      appId_ = getDefaultInstance().getAppId();
    }
    /**
     * <pre>
     *应用相关字段
     * </pre>
     *
     * <code>string app_id = 15;</code>
     * @param value The bytes for appId to set.
     */
    private void setAppIdBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      appId_ = value.toStringUtf8();

    }

    public static final int APP_CODE_FIELD_NUMBER = 16;
    private String appCode_;
    /**
     * <code>string app_code = 16;</code>
     * @return The appCode.
     */
    @Override
    public String getAppCode() {
      return appCode_;
    }
    /**
     * <code>string app_code = 16;</code>
     * @return The bytes for appCode.
     */
    @Override
    public ByteString
        getAppCodeBytes() {
      return ByteString.copyFromUtf8(appCode_);
    }
    /**
     * <code>string app_code = 16;</code>
     * @param value The appCode to set.
     */
    private void setAppCode(
        String value) {
      Objects.requireNonNull(value);

      appCode_ = value;
    }
    /**
     * <code>string app_code = 16;</code>
     */
    private void clearAppCode() {

      appCode_ = getDefaultInstance().getAppCode();
    }
    /**
     * <code>string app_code = 16;</code>
     * @param value The bytes for appCode to set.
     */
    private void setAppCodeBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      appCode_ = value.toStringUtf8();

    }

    public static final int APP_VERSION_FIELD_NUMBER = 17;
    private String appVersion_;
    /**
     * <code>string app_version = 17;</code>
     * @return The appVersion.
     */
    @Override
    public String getAppVersion() {
      return appVersion_;
    }
    /**
     * <code>string app_version = 17;</code>
     * @return The bytes for appVersion.
     */
    @Override
    public ByteString
        getAppVersionBytes() {
      return ByteString.copyFromUtf8(appVersion_);
    }
    /**
     * <code>string app_version = 17;</code>
     * @param value The appVersion to set.
     */
    private void setAppVersion(
        String value) {
      Objects.requireNonNull(value);

      appVersion_ = value;
    }
    /**
     * <code>string app_version = 17;</code>
     */
    private void clearAppVersion() {

      appVersion_ = getDefaultInstance().getAppVersion();
    }
    /**
     * <code>string app_version = 17;</code>
     * @param value The bytes for appVersion to set.
     */
    private void setAppVersionBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      appVersion_ = value.toStringUtf8();

    }

    public static final int CHANNEL_ID_FIELD_NUMBER = 18;
    private String channelId_;
    /**
     * <code>string channel_id = 18;</code>
     * @return The channelId.
     */
    @Override
    public String getChannelId() {
      return channelId_;
    }
    /**
     * <code>string channel_id = 18;</code>
     * @return The bytes for channelId.
     */
    @Override
    public ByteString
        getChannelIdBytes() {
      return ByteString.copyFromUtf8(channelId_);
    }
    /**
     * <code>string channel_id = 18;</code>
     * @param value The channelId to set.
     */
    private void setChannelId(
        String value) {
      Objects.requireNonNull(value);

      channelId_ = value;
    }
    /**
     * <code>string channel_id = 18;</code>
     */
    private void clearChannelId() {

      channelId_ = getDefaultInstance().getChannelId();
    }
    /**
     * <code>string channel_id = 18;</code>
     * @param value The bytes for channelId to set.
     */
    private void setChannelIdBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      channelId_ = value.toStringUtf8();

    }

    public static final int IP_FIELD_NUMBER = 19;
    private String ip_;
    /**
     * <code>string ip = 19;</code>
     * @return The ip.
     */
    @Override
    public String getIp() {
      return ip_;
    }
    /**
     * <code>string ip = 19;</code>
     * @return The bytes for ip.
     */
    @Override
    public ByteString
        getIpBytes() {
      return ByteString.copyFromUtf8(ip_);
    }
    /**
     * <code>string ip = 19;</code>
     * @param value The ip to set.
     */
    private void setIp(
        String value) {
      Objects.requireNonNull(value);

      ip_ = value;
    }
    /**
     * <code>string ip = 19;</code>
     */
    private void clearIp() {

      ip_ = getDefaultInstance().getIp();
    }
    /**
     * <code>string ip = 19;</code>
     * @param value The bytes for ip to set.
     */
    private void setIpBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      ip_ = value.toStringUtf8();

    }

    public static final int LONGITUDE_FIELD_NUMBER = 20;
    private double longitude_;
    /**
     * <pre>
     *经纬度
     * </pre>
     *
     * <code>double longitude = 20;</code>
     * @return The longitude.
     */
    @Override
    public double getLongitude() {
      return longitude_;
    }
    /**
     * <pre>
     *经纬度
     * </pre>
     *
     * <code>double longitude = 20;</code>
     * @param value The longitude to set.
     */
    private void setLongitude(double value) {

      longitude_ = value;
    }
    /**
     * <pre>
     *经纬度
     * </pre>
     *
     * <code>double longitude = 20;</code>
     */
    private void clearLongitude() {

      longitude_ = 0D;
    }

    public static final int LATITUDE_FIELD_NUMBER = 21;
    private double latitude_;
    /**
     * <code>double latitude = 21;</code>
     * @return The latitude.
     */
    @Override
    public double getLatitude() {
      return latitude_;
    }
    /**
     * <code>double latitude = 21;</code>
     * @param value The latitude to set.
     */
    private void setLatitude(double value) {

      latitude_ = value;
    }
    /**
     * <code>double latitude = 21;</code>
     */
    private void clearLatitude() {

      latitude_ = 0D;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // A field is written only when it differs from its default: an empty string or a zero number
      // is omitted and reads back as that same default. Fields go out in ascending field-number
      // order. Each condition here must match the one in getSerializedSize exactly. Otherwise the
      // length prefix that NSEvInfo writes for this header disagrees with the bytes that follow.
      if (!dataVersion_.isEmpty()) {
        output.writeString(1, getDataVersion());
      }
      if (timestamp_ != 0L) {
        output.writeInt64(2, timestamp_);
      }
      if (!udid_.isEmpty()) {
        output.writeString(3, getUdid());
      }
      // Java compares -0.0F as equal to 0F, so a negative zero zone is not written and reads back
      // as +0.0. NaN compares unequal to zero and is written.
      if (zone_ != 0F) {
        output.writeFloat(4, zone_);
      }
      if (!country_.isEmpty()) {
        output.writeString(5, getCountry());
      }
      if (!city_.isEmpty()) {
        output.writeString(6, getCity());
      }
      if (!area_.isEmpty()) {
        output.writeString(7, getArea());
      }
      if (!phoneBrand_.isEmpty()) {
        output.writeString(8, getPhoneBrand());
      }
      if (!phoneModel_.isEmpty()) {
        output.writeString(9, getPhoneModel());
      }
      if (!phoneResolution_.isEmpty()) {
        output.writeString(10, getPhoneResolution());
      }
      if (!phoneHw_.isEmpty()) {
        output.writeString(11, getPhoneHw());
      }
      if (!platform_.isEmpty()) {
        output.writeString(12, getPlatform());
      }
      if (!osVersion_.isEmpty()) {
        output.writeString(13, getOsVersion());
      }
      if (!systemLanguage_.isEmpty()) {
        output.writeString(14, getSystemLanguage());
      }
      if (!appId_.isEmpty()) {
        output.writeString(15, getAppId());
      }
      if (!appCode_.isEmpty()) {
        output.writeString(16, getAppCode());
      }
      if (!appVersion_.isEmpty()) {
        output.writeString(17, getAppVersion());
      }
      if (!channelId_.isEmpty()) {
        output.writeString(18, getChannelId());
      }
      if (!ip_.isEmpty()) {
        output.writeString(19, getIp());
      }
      // The same rule applies to the doubles. A longitude of exactly 0.0 or -0.0 is dropped and
      // reads back as 0.0, so a coordinate on the prime meridian cannot be told apart from an
      // unset one.
      if (longitude_ != 0D) {
        output.writeDouble(20, longitude_);
      }
      if (latitude_ != 0D) {
        output.writeDouble(21, latitude_);
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. The setters do not reset this cache, so the value holds only
      // while fields stay unchanged after the first call. The builder mutators reach the fields
      // only after copyOnWrite.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!dataVersion_.isEmpty()) {
        // A string field costs tag + length varint + UTF-8 bytes. For example, data_version "1.0"
        // gives 1 + 1 + 3 = 5 bytes. The length counts encoded bytes, not chars, so "é" counts as
        // 2.
        size += CodedOutputStream.computeStringSize(1, getDataVersion());
      }
      if (timestamp_ != 0L) {
        // int64 is a varint of the two's complement. A value of 1 costs 1 + 1 = 2 bytes,
        // 1,000,000,000,000 costs 1 + 6 = 7, and any negative value costs 1 + 10 = 11.
        size += CodedOutputStream.computeInt64Size(2, timestamp_);
      }
      if (!udid_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, getUdid());
      }
      if (zone_ != 0F) {
        // A float always costs 1 tag byte + 4 = 5 bytes.
        size += CodedOutputStream.computeFloatSize(4, zone_);
      }
      if (!country_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(5, getCountry());
      }
      if (!city_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(6, getCity());
      }
      if (!area_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(7, getArea());
      }
      if (!phoneBrand_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(8, getPhoneBrand());
      }
      if (!phoneModel_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(9, getPhoneModel());
      }
      if (!phoneResolution_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(10, getPhoneResolution());
      }
      if (!phoneHw_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(11, getPhoneHw());
      }
      if (!platform_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(12, getPlatform());
      }
      if (!osVersion_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(13, getOsVersion());
      }
      if (!systemLanguage_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(14, getSystemLanguage());
      }
      if (!appId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(15, getAppId());
      }
      if (!appCode_.isEmpty()) {
        // Tags from field 16 on take two bytes, so app_code "a" costs 2 + 1 + 1 = 4 bytes.
        size += CodedOutputStream.computeStringSize(16, getAppCode());
      }
      if (!appVersion_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(17, getAppVersion());
      }
      if (!channelId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(18, getChannelId());
      }
      if (!ip_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(19, getIp());
      }
      if (longitude_ != 0D) {
        // Field 20's tag is above 127 and needs two bytes, so a set double costs 2 + 8 = 10 bytes.
        size += CodedOutputStream.computeDoubleSize(20, longitude_);
      }
      if (latitude_ != 0D) {
        size += CodedOutputStream.computeDoubleSize(21, latitude_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses one complete message. Malformed data or invalid UTF-8 in a string field raises
     * InvalidProtocolBufferException, and fields absent from the data read back as "" or zero.
     */
    public static NSEVHeader parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NSEVHeader parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NSEVHeader parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NSEVHeader parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NSEVHeader parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NSEVHeader parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message, whereas parseFrom(InputStream) reads to
     * the end of the stream. At end of stream before any byte, it returns null instead of
     * throwing.
     */
    public static NSEVHeader parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NSEVHeader parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NSEVHeader parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NSEVHeader parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Every builder starts from the default instance, so all fields begin empty or zero.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(NSEVHeader prototype) {
      // Only the prototype's non-empty strings and non-zero numbers are merged in. Starting from
      // the default, that amounts to a full copy.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *埋点事件信息
     * </pre>
     *
     * Protobuf type {@code NSEVHeader}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            NSEVHeader, Builder> implements
        NSEVHeaderOrBuilder {
      /**
       * The builder starts from the shared default instance. The first copyOnWrite gives it its
       * own copy, so DEFAULT_INSTANCE itself is never written through a builder.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string data_version = 1;</code>
       * @return The dataVersion.
       */
      @Override
      public String getDataVersion() {
        return instance.getDataVersion();
      }
      /**
       * <code>string data_version = 1;</code>
       * @return The bytes for dataVersion.
       */
      @Override
      public ByteString
          getDataVersionBytes() {
        return instance.getDataVersionBytes();
      }
      /**
       * <code>string data_version = 1;</code>
       * @param value The dataVersion to set.
       * @return This builder for chaining.
       */
      public Builder setDataVersion(
          String value) {
        // copyOnWrite runs before each change, so the builder edits its own instance and a message
        // already returned by build() is not altered.
        copyOnWrite();
        instance.setDataVersion(value);
        return this;
      }
      /**
       * <code>string data_version = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearDataVersion() {
        copyOnWrite();
        instance.clearDataVersion();
        return this;
      }
      /**
       * <code>string data_version = 1;</code>
       * @param value The bytes for dataVersion to set.
       * @return This builder for chaining.
       */
      public Builder setDataVersionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDataVersionBytes(value);
        return this;
      }

      /**
       * <code>int64 timestamp = 2;</code>
       * @return The timestamp.
       */
      @Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <code>int64 timestamp = 2;</code>
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <code>int64 timestamp = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      /**
       * <pre>
       * udid
       * </pre>
       *
       * <code>string udid = 3;</code>
       * @return The udid.
       */
      @Override
      public String getUdid() {
        return instance.getUdid();
      }
      /**
       * <pre>
       * udid
       * </pre>
       *
       * <code>string udid = 3;</code>
       * @return The bytes for udid.
       */
      @Override
      public ByteString
          getUdidBytes() {
        return instance.getUdidBytes();
      }
      /**
       * <pre>
       * udid
       * </pre>
       *
       * <code>string udid = 3;</code>
       * @param value The udid to set.
       * @return This builder for chaining.
       */
      public Builder setUdid(
          String value) {
        copyOnWrite();
        instance.setUdid(value);
        return this;
      }
      /**
       * <pre>
       * udid
       * </pre>
       *
       * <code>string udid = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearUdid() {
        copyOnWrite();
        instance.clearUdid();
        return this;
      }
      /**
       * <pre>
       * udid
       * </pre>
       *
       * <code>string udid = 3;</code>
       * @param value The bytes for udid to set.
       * @return This builder for chaining.
       */
      public Builder setUdidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUdidBytes(value);
        return this;
      }

      /**
       * <pre>
       * 时区
       * </pre>
       *
       * <code>float zone = 4;</code>
       * @return The zone.
       */
      @Override
      public float getZone() {
        return instance.getZone();
      }
      /**
       * <pre>
       * 时区
       * </pre>
       *
       * <code>float zone = 4;</code>
       * @param value The zone to set.
       * @return This builder for chaining.
       */
      public Builder setZone(float value) {
        copyOnWrite();
        instance.setZone(value);
        return this;
      }
      /**
       * <pre>
       * 时区
       * </pre>
       *
       * <code>float zone = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearZone() {
        copyOnWrite();
        instance.clearZone();
        return this;
      }

      /**
       * <pre>
       *地理位置字段
       * </pre>
       *
       * <code>string country = 5;</code>
       * @return The country.
       */
      @Override
      public String getCountry() {
        return instance.getCountry();
      }
      /**
       * <pre>
       *地理位置字段
       * </pre>
       *
       * <code>string country = 5;</code>
       * @return The bytes for country.
       */
      @Override
      public ByteString
          getCountryBytes() {
        return instance.getCountryBytes();
      }
      /**
       * <pre>
       *地理位置字段
       * </pre>
       *
       * <code>string country = 5;</code>
       * @param value The country to set.
       * @return This builder for chaining.
       */
      public Builder setCountry(
          String value) {
        copyOnWrite();
        instance.setCountry(value);
        return this;
      }
      /**
       * <pre>
       *地理位置字段
       * </pre>
       *
       * <code>string country = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearCountry() {
        copyOnWrite();
        instance.clearCountry();
        return this;
      }
      /**
       * <pre>
       *地理位置字段
       * </pre>
       *
       * <code>string country = 5;</code>
       * @param value The bytes for country to set.
       * @return This builder for chaining.
       */
      public Builder setCountryBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCountryBytes(value);
        return this;
      }

      /**
       * <code>string city = 6;</code>
       * @return The city.
       */
      @Override
      public String getCity() {
        return instance.getCity();
      }
      /**
       * <code>string city = 6;</code>
       * @return The bytes for city.
       */
      @Override
      public ByteString
          getCityBytes() {
        return instance.getCityBytes();
      }
      /**
       * <code>string city = 6;</code>
       * @param value The city to set.
       * @return This builder for chaining.
       */
      public Builder setCity(
          String value) {
        copyOnWrite();
        instance.setCity(value);
        return this;
      }
      /**
       * <code>string city = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearCity() {
        copyOnWrite();
        instance.clearCity();
        return this;
      }
      /**
       * <code>string city = 6;</code>
       * @param value The bytes for city to set.
       * @return This builder for chaining.
       */
      public Builder setCityBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCityBytes(value);
        return this;
      }

      /**
       * <code>string area = 7;</code>
       * @return The area.
       */
      @Override
      public String getArea() {
        return instance.getArea();
      }
      /**
       * <code>string area = 7;</code>
       * @return The bytes for area.
       */
      @Override
      public ByteString
          getAreaBytes() {
        return instance.getAreaBytes();
      }
      /**
       * <code>string area = 7;</code>
       * @param value The area to set.
       * @return This builder for chaining.
       */
      public Builder setArea(
          String value) {
        copyOnWrite();
        instance.setArea(value);
        return this;
      }
      /**
       * <code>string area = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearArea() {
        copyOnWrite();
        instance.clearArea();
        return this;
      }
      /**
       * <code>string area = 7;</code>
       * @param value The bytes for area to set.
       * @return This builder for chaining.
       */
      public Builder setAreaBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAreaBytes(value);
        return this;
      }

      /**
       * <pre>
       *手机相关字段
       * </pre>
       *
       * <code>string phone_brand = 8;</code>
       * @return The phoneBrand.
       */
      @Override
      public String getPhoneBrand() {
        return instance.getPhoneBrand();
      }
      /**
       * <pre>
       *手机相关字段
       * </pre>
       *
       * <code>string phone_brand = 8;</code>
       * @return The bytes for phoneBrand.
       */
      @Override
      public ByteString
          getPhoneBrandBytes() {
        return instance.getPhoneBrandBytes();
      }
      /**
       * <pre>
       *手机相关字段
       * </pre>
       *
       * <code>string phone_brand = 8;</code>
       * @param value The phoneBrand to set.
       * @return This builder for chaining.
       */
      public Builder setPhoneBrand(
          String value) {
        copyOnWrite();
        instance.setPhoneBrand(value);
        return this;
      }
      /**
       * <pre>
       *手机相关字段
       * </pre>
       *
       * <code>string phone_brand = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearPhoneBrand() {
        copyOnWrite();
        instance.clearPhoneBrand();
        return this;
      }
      /**
       * <pre>
       *手机相关字段
       * </pre>
       *
       * <code>string phone_brand = 8;</code>
       * @param value The bytes for phoneBrand to set.
       * @return This builder for chaining.
       */
      public Builder setPhoneBrandBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPhoneBrandBytes(value);
        return this;
      }

      /**
       * <code>string phone_model = 9;</code>
       * @return The phoneModel.
       */
      @Override
      public String getPhoneModel() {
        return instance.getPhoneModel();
      }
      /**
       * <code>string phone_model = 9;</code>
       * @return The bytes for phoneModel.
       */
      @Override
      public ByteString
          getPhoneModelBytes() {
        return instance.getPhoneModelBytes();
      }
      /**
       * <code>string phone_model = 9;</code>
       * @param value The phoneModel to set.
       * @return This builder for chaining.
       */
      public Builder setPhoneModel(
          String value) {
        copyOnWrite();
        instance.setPhoneModel(value);
        return this;
      }
      /**
       * <code>string phone_model = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearPhoneModel() {
        copyOnWrite();
        instance.clearPhoneModel();
        return this;
      }
      /**
       * <code>string phone_model = 9;</code>
       * @param value The bytes for phoneModel to set.
       * @return This builder for chaining.
       */
      public Builder setPhoneModelBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPhoneModelBytes(value);
        return this;
      }

      /**
       * <code>string phone_resolution = 10;</code>
       * @return The phoneResolution.
       */
      @Override
      public String getPhoneResolution() {
        return instance.getPhoneResolution();
      }
      /**
       * <code>string phone_resolution = 10;</code>
       * @return The bytes for phoneResolution.
       */
      @Override
      public ByteString
          getPhoneResolutionBytes() {
        return instance.getPhoneResolutionBytes();
      }
      /**
       * <code>string phone_resolution = 10;</code>
       * @param value The phoneResolution to set.
       * @return This builder for chaining.
       */
      public Builder setPhoneResolution(
          String value) {
        copyOnWrite();
        instance.setPhoneResolution(value);
        return this;
      }
      /**
       * <code>string phone_resolution = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearPhoneResolution() {
        copyOnWrite();
        instance.clearPhoneResolution();
        return this;
      }
      /**
       * <code>string phone_resolution = 10;</code>
       * @param value The bytes for phoneResolution to set.
       * @return This builder for chaining.
       */
      public Builder setPhoneResolutionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPhoneResolutionBytes(value);
        return this;
      }

      /**
       * <code>string phone_hw = 11;</code>
       * @return The phoneHw.
       */
      @Override
      public String getPhoneHw() {
        return instance.getPhoneHw();
      }
      /**
       * <code>string phone_hw = 11;</code>
       * @return The bytes for phoneHw.
       */
      @Override
      public ByteString
          getPhoneHwBytes() {
        return instance.getPhoneHwBytes();
      }
      /**
       * <code>string phone_hw = 11;</code>
       * @param value The phoneHw to set.
       * @return This builder for chaining.
       */
      public Builder setPhoneHw(
          String value) {
        copyOnWrite();
        instance.setPhoneHw(value);
        return this;
      }
      /**
       * <code>string phone_hw = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearPhoneHw() {
        copyOnWrite();
        instance.clearPhoneHw();
        return this;
      }
      /**
       * <code>string phone_hw = 11;</code>
       * @param value The bytes for phoneHw to set.
       * @return This builder for chaining.
       */
      public Builder setPhoneHwBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPhoneHwBytes(value);
        return this;
      }

      /**
       * <code>string platform = 12;</code>
       * @return The platform.
       */
      @Override
      public String getPlatform() {
        return instance.getPlatform();
      }
      /**
       * <code>string platform = 12;</code>
       * @return The bytes for platform.
       */
      @Override
      public ByteString
          getPlatformBytes() {
        return instance.getPlatformBytes();
      }
      /**
       * <code>string platform = 12;</code>
       * @param value The platform to set.
       * @return This builder for chaining.
       */
      public Builder setPlatform(
          String value) {
        copyOnWrite();
        instance.setPlatform(value);
        return this;
      }
      /**
       * <code>string platform = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }
      /**
       * <code>string platform = 12;</code>
       * @param value The bytes for platform to set.
       * @return This builder for chaining.
       */
      public Builder setPlatformBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPlatformBytes(value);
        return this;
      }

      /**
       * <code>string os_version = 13;</code>
       * @return The osVersion.
       */
      @Override
      public String getOsVersion() {
        return instance.getOsVersion();
      }
      /**
       * <code>string os_version = 13;</code>
       * @return The bytes for osVersion.
       */
      @Override
      public ByteString
          getOsVersionBytes() {
        return instance.getOsVersionBytes();
      }
      /**
       * <code>string os_version = 13;</code>
       * @param value The osVersion to set.
       * @return This builder for chaining.
       */
      public Builder setOsVersion(
          String value) {
        copyOnWrite();
        instance.setOsVersion(value);
        return this;
      }
      /**
       * <code>string os_version = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearOsVersion() {
        copyOnWrite();
        instance.clearOsVersion();
        return this;
      }
      /**
       * <code>string os_version = 13;</code>
       * @param value The bytes for osVersion to set.
       * @return This builder for chaining.
       */
      public Builder setOsVersionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOsVersionBytes(value);
        return this;
      }

      /**
       * <pre>
       * 系统语言
       * </pre>
       *
       * <code>string system_language = 14;</code>
       * @return The systemLanguage.
       */
      @Override
      public String getSystemLanguage() {
        return instance.getSystemLanguage();
      }
      /**
       * <pre>
       * 系统语言
       * </pre>
       *
       * <code>string system_language = 14;</code>
       * @return The bytes for systemLanguage.
       */
      @Override
      public ByteString
          getSystemLanguageBytes() {
        return instance.getSystemLanguageBytes();
      }
      /**
       * <pre>
       * 系统语言
       * </pre>
       *
       * <code>string system_language = 14;</code>
       * @param value The systemLanguage to set.
       * @return This builder for chaining.
       */
      public Builder setSystemLanguage(
          String value) {
        copyOnWrite();
        instance.setSystemLanguage(value);
        return this;
      }
      /**
       * <pre>
       * 系统语言
       * </pre>
       *
       * <code>string system_language = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearSystemLanguage() {
        copyOnWrite();
        instance.clearSystemLanguage();
        return this;
      }
      /**
       * <pre>
       * 系统语言
       * </pre>
       *
       * <code>string system_language = 14;</code>
       * @param value The bytes for systemLanguage to set.
       * @return This builder for chaining.
       */
      public Builder setSystemLanguageBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSystemLanguageBytes(value);
        return this;
      }

      /**
       * <pre>
       *应用相关字段
       * </pre>
       *
       * <code>string app_id = 15;</code>
       * @return The appId.
       */
      @Override
      public String getAppId() {
        return instance.getAppId();
      }
      /**
       * <pre>
       *应用相关字段
       * </pre>
       *
       * <code>string app_id = 15;</code>
       * @return The bytes for appId.
       */
      @Override
      public ByteString
          getAppIdBytes() {
        return instance.getAppIdBytes();
      }
      /**
       * <pre>
       *应用相关字段
       * </pre>
       *
       * <code>string app_id = 15;</code>
       * @param value The appId to set.
       * @return This builder for chaining.
       */
      public Builder setAppId(
          String value) {
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }
      /**
       * <pre>
       *应用相关字段
       * </pre>
       *
       * <code>string app_id = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppId() {
        copyOnWrite();
        instance.clearAppId();
        return this;
      }
      /**
       * <pre>
       *应用相关字段
       * </pre>
       *
       * <code>string app_id = 15;</code>
       * @param value The bytes for appId to set.
       * @return This builder for chaining.
       */
      public Builder setAppIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAppIdBytes(value);
        return this;
      }

      /**
       * <code>string app_code = 16;</code>
       * @return The appCode.
       */
      @Override
      public String getAppCode() {
        return instance.getAppCode();
      }
      /**
       * <code>string app_code = 16;</code>
       * @return The bytes for appCode.
       */
      @Override
      public ByteString
          getAppCodeBytes() {
        return instance.getAppCodeBytes();
      }
      /**
       * <code>string app_code = 16;</code>
       * @param value The appCode to set.
       * @return This builder for chaining.
       */
      public Builder setAppCode(
          String value) {
        copyOnWrite();
        instance.setAppCode(value);
        return this;
      }
      /**
       * <code>string app_code = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppCode() {
        copyOnWrite();
        instance.clearAppCode();
        return this;
      }
      /**
       * <code>string app_code = 16;</code>
       * @param value The bytes for appCode to set.
       * @return This builder for chaining.
       */
      public Builder setAppCodeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAppCodeBytes(value);
        return this;
      }

      /**
       * <code>string app_version = 17;</code>
       * @return The appVersion.
       */
      @Override
      public String getAppVersion() {
        return instance.getAppVersion();
      }
      /**
       * <code>string app_version = 17;</code>
       * @return The bytes for appVersion.
       */
      @Override
      public ByteString
          getAppVersionBytes() {
        return instance.getAppVersionBytes();
      }
      /**
       * <code>string app_version = 17;</code>
       * @param value The appVersion to set.
       * @return This builder for chaining.
       */
      public Builder setAppVersion(
          String value) {
        copyOnWrite();
        instance.setAppVersion(value);
        return this;
      }
      /**
       * <code>string app_version = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppVersion() {
        copyOnWrite();
        instance.clearAppVersion();
        return this;
      }
      /**
       * <code>string app_version = 17;</code>
       * @param value The bytes for appVersion to set.
       * @return This builder for chaining.
       */
      public Builder setAppVersionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAppVersionBytes(value);
        return this;
      }

      /**
       * <code>string channel_id = 18;</code>
       * @return The channelId.
       */
      @Override
      public String getChannelId() {
        return instance.getChannelId();
      }
      /**
       * <code>string channel_id = 18;</code>
       * @return The bytes for channelId.
       */
      @Override
      public ByteString
          getChannelIdBytes() {
        return instance.getChannelIdBytes();
      }
      /**
       * <code>string channel_id = 18;</code>
       * @param value The channelId to set.
       * @return This builder for chaining.
       */
      public Builder setChannelId(
          String value) {
        copyOnWrite();
        instance.setChannelId(value);
        return this;
      }
      /**
       * <code>string channel_id = 18;</code>
       * @return This builder for chaining.
       */
      public Builder clearChannelId() {
        copyOnWrite();
        instance.clearChannelId();
        return this;
      }
      /**
       * <code>string channel_id = 18;</code>
       * @param value The bytes for channelId to set.
       * @return This builder for chaining.
       */
      public Builder setChannelIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setChannelIdBytes(value);
        return this;
      }

      /**
       * <code>string ip = 19;</code>
       * @return The ip.
       */
      @Override
      public String getIp() {
        return instance.getIp();
      }
      /**
       * <code>string ip = 19;</code>
       * @return The bytes for ip.
       */
      @Override
      public ByteString
          getIpBytes() {
        return instance.getIpBytes();
      }
      /**
       * <code>string ip = 19;</code>
       * @param value The ip to set.
       * @return This builder for chaining.
       */
      public Builder setIp(
          String value) {
        copyOnWrite();
        instance.setIp(value);
        return this;
      }
      /**
       * <code>string ip = 19;</code>
       * @return This builder for chaining.
       */
      public Builder clearIp() {
        copyOnWrite();
        instance.clearIp();
        return this;
      }
      /**
       * <code>string ip = 19;</code>
       * @param value The bytes for ip to set.
       * @return This builder for chaining.
       */
      public Builder setIpBytes(
          ByteString value) {
        copyOnWrite();
        instance.setIpBytes(value);
        return this;
      }

      /**
       * <pre>
       *经纬度
       * </pre>
       *
       * <code>double longitude = 20;</code>
       * @return The longitude.
       */
      @Override
      public double getLongitude() {
        return instance.getLongitude();
      }
      /**
       * <pre>
       *经纬度
       * </pre>
       *
       * <code>double longitude = 20;</code>
       * @param value The longitude to set.
       * @return This builder for chaining.
       */
      public Builder setLongitude(double value) {
        copyOnWrite();
        instance.setLongitude(value);
        return this;
      }
      /**
       * <pre>
       *经纬度
       * </pre>
       *
       * <code>double longitude = 20;</code>
       * @return This builder for chaining.
       */
      public Builder clearLongitude() {
        copyOnWrite();
        instance.clearLongitude();
        return this;
      }

      /**
       * <code>double latitude = 21;</code>
       * @return The latitude.
       */
      @Override
      public double getLatitude() {
        return instance.getLatitude();
      }
      /**
       * <code>double latitude = 21;</code>
       * @param value The latitude to set.
       * @return This builder for chaining.
       */
      public Builder setLatitude(double value) {
        copyOnWrite();
        instance.setLatitude(value);
        return this;
      }
      /**
       * <code>double latitude = 21;</code>
       * @return This builder for chaining.
       */
      public Builder clearLatitude() {
        copyOnWrite();
        instance.clearLatitude();
        return this;
      }

    }
    /**
     * Single entry point through which the protobuf-lite runtime creates, merges, parses and
     * freezes instances. Each MethodToInvoke has one branch, and any other value throws
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh instance with all fields at their defaults, used as the target of parsing and
          // copying.
          return new NSEVHeader();
        }
        // Any non-null result marks the message as initialized. No field here is required, so
        // every instance passes.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // All fields are Strings or primitives, so there is nothing to freeze; NSEvInfo, by
        // contrast, must lock its list.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          NSEVHeader other = (NSEVHeader) arg1;
          // VISIT treats a field as present only when it differs from its default, so an empty
          // string or zero counts as absent. When merging, other's value replaces ours only if it
          // is non-empty or non-zero. Merging a header whose city is "" therefore keeps the
          // existing city.
          dataVersion_ = visitor.visitString(!dataVersion_.isEmpty(), dataVersion_,
              !other.dataVersion_.isEmpty(), other.dataVersion_);
          timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
              other.timestamp_ != 0L, other.timestamp_);
          udid_ = visitor.visitString(!udid_.isEmpty(), udid_,
              !other.udid_.isEmpty(), other.udid_);
          // -0.0F counts as absent here, as in writeTo, since it compares equal to 0F.
          zone_ = visitor.visitFloat(zone_ != 0F, zone_,
              other.zone_ != 0F, other.zone_);
          country_ = visitor.visitString(!country_.isEmpty(), country_,
              !other.country_.isEmpty(), other.country_);
          city_ = visitor.visitString(!city_.isEmpty(), city_,
              !other.city_.isEmpty(), other.city_);
          area_ = visitor.visitString(!area_.isEmpty(), area_,
              !other.area_.isEmpty(), other.area_);
          phoneBrand_ = visitor.visitString(!phoneBrand_.isEmpty(), phoneBrand_,
              !other.phoneBrand_.isEmpty(), other.phoneBrand_);
          phoneModel_ = visitor.visitString(!phoneModel_.isEmpty(), phoneModel_,
              !other.phoneModel_.isEmpty(), other.phoneModel_);
          phoneResolution_ = visitor.visitString(!phoneResolution_.isEmpty(), phoneResolution_,
              !other.phoneResolution_.isEmpty(), other.phoneResolution_);
          phoneHw_ = visitor.visitString(!phoneHw_.isEmpty(), phoneHw_,
              !other.phoneHw_.isEmpty(), other.phoneHw_);
          platform_ = visitor.visitString(!platform_.isEmpty(), platform_,
              !other.platform_.isEmpty(), other.platform_);
          osVersion_ = visitor.visitString(!osVersion_.isEmpty(), osVersion_,
              !other.osVersion_.isEmpty(), other.osVersion_);
          systemLanguage_ = visitor.visitString(!systemLanguage_.isEmpty(), systemLanguage_,
              !other.systemLanguage_.isEmpty(), other.systemLanguage_);
          appId_ = visitor.visitString(!appId_.isEmpty(), appId_,
              !other.appId_.isEmpty(), other.appId_);
          appCode_ = visitor.visitString(!appCode_.isEmpty(), appCode_,
              !other.appCode_.isEmpty(), other.appCode_);
          appVersion_ = visitor.visitString(!appVersion_.isEmpty(), appVersion_,
              !other.appVersion_.isEmpty(), other.appVersion_);
          channelId_ = visitor.visitString(!channelId_.isEmpty(), channelId_,
              !other.channelId_.isEmpty(), other.channelId_);
          ip_ = visitor.visitString(!ip_.isEmpty(), ip_,
              !other.ip_.isEmpty(), other.ip_);
          longitude_ = visitor.visitDouble(longitude_ != 0D, longitude_,
              other.longitude_ != 0D, other.longitude_);
          latitude_ = visitor.visitDouble(latitude_ != 0D, latitude_,
              other.latitude_ != 0D, other.latitude_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              // Each tag packs the field number and wire type as (field << 3) | type. So 10 is
              // field 1 with type 2 (length-delimited), and 16 is field 2 with type 0 (varint). A
              // field that arrives with another wire type than listed here gives a different tag
              // and goes to the default branch, where it is skipped rather than misread.
              switch (tag) {
                // readTag returns 0 once the input is used up, and that ends the loop. No real
                // field can give tag 0, because field numbers start at 1.
                case 0:
                  done = true;
                  break;
                case 10: {
                  // The string must be valid UTF-8, else readStringRequireUtf8 throws
                  // InvalidProtocolBufferException and the catch below rethrows it wrapped. If the
                  // same field occurs twice, the later value replaces the earlier one.
                  dataVersion_ = input.readStringRequireUtf8();
                  break;
                }
                // 16 is field 2 with wire type 0. The int64 is a plain varint, so a negative
                // timestamp takes the full ten bytes.
                case 16: {
                  timestamp_ = input.readInt64();
                  break;
                }
                case 26: {
                  udid_ = input.readStringRequireUtf8();
                  break;
                }
                // 37 is field 4 with wire type 5 (fixed 32-bit): 4 << 3 = 32, plus 5. A float
                // always travels as four little-endian bytes.
                case 37: {
                  zone_ = input.readFloat();
                  break;
                }
                case 42: {
                  country_ = input.readStringRequireUtf8();
                  break;
                }
                case 50: {
                  city_ = input.readStringRequireUtf8();
                  break;
                }
                case 58: {
                  area_ = input.readStringRequireUtf8();
                  break;
                }
                case 66: {
                  phoneBrand_ = input.readStringRequireUtf8();
                  break;
                }
                case 74: {
                  phoneModel_ = input.readStringRequireUtf8();
                  break;
                }
                case 82: {
                  phoneResolution_ = input.readStringRequireUtf8();
                  break;
                }
                case 90: {
                  phoneHw_ = input.readStringRequireUtf8();
                  break;
                }
                case 98: {
                  platform_ = input.readStringRequireUtf8();
                  break;
                }
                case 106: {
                  osVersion_ = input.readStringRequireUtf8();
                  break;
                }
                case 114: {
                  systemLanguage_ = input.readStringRequireUtf8();
                  break;
                }
                case 122: {
                  appId_ = input.readStringRequireUtf8();
                  break;
                }
                // 130 is field 16 with wire type 2 (16 << 3 = 128, plus 2). From field 16 on every
                // tag needs two bytes on the wire; 130 is sent as 0x82 0x01.
                case 130: {
                  appCode_ = input.readStringRequireUtf8();
                  break;
                }
                case 138: {
                  appVersion_ = input.readStringRequireUtf8();
                  break;
                }
                case 146: {
                  channelId_ = input.readStringRequireUtf8();
                  break;
                }
                case 154: {
                  ip_ = input.readStringRequireUtf8();
                  break;
                }
                // 161 is field 20 with wire type 1 (fixed 64-bit): 20 << 3 = 160, plus 1. Because
                // 161 is above 127, the tag itself takes two varint bytes, so a longitude costs 2
                // + 8 = 10 bytes.
                case 161: {
                  longitude_ = input.readDouble();
                  break;
                }
                // 169 is field 21 with wire type 1: 21 << 3 = 168, plus 1. Like field 20, its tag
                // takes two bytes on the wire.
                case 169: {
                  latitude_ = input.readDouble();
                  break;
                }
                default: {
                  // skipField discards an unknown field of any wire type. It returns false only
                  // for an end-group tag, which also stops the loop. Unknown fields are not kept
                  // anywhere, so writing a parsed header out again drops them.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors leave wrapped in
            // RuntimeException. setUnfinishedMessage attaches this object with whatever fields
            // were read before the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures become InvalidProtocolBufferException with the same message.
            // Callers thus see one exception type for both malformed data and read errors.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // The stream merge has no return of its own. After the loop it falls into this case, so
          // the call returns the default instance while the parsed values stay in this object.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The volatile PARSER is read once into a local and re-checked under the class lock.
          // Concurrent first calls thus create at most one parser, and later calls skip the lock.
          com.google.protobuf.Parser<NSEVHeader> parser = PARSER;
          if (parser == null) {
            synchronized (NSEVHeader.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<NSEVHeader>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    /**
     * The shared default instance backs every parse, newBuilder and clear call. It is frozen in
     * the static block below and must never be changed.
     */
    private static final NSEVHeader DEFAULT_INSTANCE = new NSEVHeader();
    static {
      // Runs once at class initialization, before getDefaultInstance can hand the object out.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static NSEVHeader getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NSEVHeader> PARSER;

    public static com.google.protobuf.Parser<NSEVHeader> parser() {
      // Goes through getParserForType, which ends in the GET_PARSER branch, so the parser is
      // created once, on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view shared by NSEV and its Builder.
   */
  public interface NSEVOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 启动码
     * </pre>
     *
     * <code>string star_up_code = 1;</code>
     * @return The starUpCode.
     */
    String getStarUpCode();
    /**
     * <pre>
     * 启动码
     * </pre>
     *
     * <code>string star_up_code = 1;</code>
     * @return The bytes for starUpCode.
     */
    ByteString
        getStarUpCodeBytes();

    /**
     * <pre>
     * uid
     * </pre>
     *
     * <code>string uid = 2;</code>
     * @return The uid.
     */
    String getUid();
    /**
     * <pre>
     * uid
     * </pre>
     *
     * <code>string uid = 2;</code>
     * @return The bytes for uid.
     */
    ByteString
        getUidBytes();

    /**
     * <code>string act = 3;</code>
     * @return The act.
     */
    String getAct();
    /**
     * <code>string act = 3;</code>
     * @return The bytes for act.
     */
    ByteString
        getActBytes();

    /**
     * <code>string uuid = 4;</code>
     * @return The uuid.
     */
    String getUuid();
    /**
     * <code>string uuid = 4;</code>
     * @return The bytes for uuid.
     */
    ByteString
        getUuidBytes();

    /**
     * <pre>
     * 事件ID
     * </pre>
     *
     * <code>string e_id = 5;</code>
     * @return The eId.
     */
    String getEId();
    /**
     * <pre>
     * 事件ID
     * </pre>
     *
     * <code>string e_id = 5;</code>
     * @return The bytes for eId.
     */
    ByteString
        getEIdBytes();

    /**
     * <pre>
     * 事件时间戳
     * </pre>
     *
     * <code>int64 e_ts = 6;</code>
     * @return The eTs.
     */
    long getETs();

    /**
     * <pre>
     * 事件父ID
     * </pre>
     *
     * <code>string e_p_id = 7;</code>
     * @return The ePId.
     */
    String getEPId();
    /**
     * <pre>
     * 事件父ID
     * </pre>
     *
     * <code>string e_p_id = 7;</code>
     * @return The bytes for ePId.
     */
    ByteString
        getEPIdBytes();

    /**
     * <pre>
     *事件结果码
     * </pre>
     *
     * <code>NSEV.ResultCode e_code = 8;</code>
     * @return The enum numeric value on the wire for eCode.
     */
    int getECodeValue();
    /**
     * <pre>
     *事件结果码
     * </pre>
     *
     * <code>NSEV.ResultCode e_code = 8;</code>
     * @return The eCode.
     */
    NSEV.ResultCode getECode();

    /**
     * <pre>
     * 业务自定义扩展字段
     * </pre>
     *
     * <code>string ext_1 = 9;</code>
     * @return The ext1.
     */
    String getExt1();
    /**
     * <pre>
     * 业务自定义扩展字段
     * </pre>
     *
     * <code>string ext_1 = 9;</code>
     * @return The bytes for ext1.
     */
    ByteString
        getExt1Bytes();

    /**
     * <code>string ext_2 = 10;</code>
     * @return The ext2.
     */
    String getExt2();
    /**
     * <code>string ext_2 = 10;</code>
     * @return The bytes for ext2.
     */
    ByteString
        getExt2Bytes();

    /**
     * <code>string ext_3 = 11;</code>
     * @return The ext3.
     */
    String getExt3();
    /**
     * <code>string ext_3 = 11;</code>
     * @return The bytes for ext3.
     */
    ByteString
        getExt3Bytes();
  }
  /**
   * <pre>
   * 一次事件信息的描述
   * </pre>
   *
   * Protobuf type {@code NSEV}
   */
  public  static final class NSEV extends
      GeneratedMessageLite<
          NSEV, NSEV.Builder> implements
      NSEVOrBuilder {
    /**
     * As in NSEVHeader, strings start as "" and never become null. eCode_ starts at 0, which is
     * RESULT_NONE.
     */
    private NSEV() {
      starUpCode_ = "";
      uid_ = "";
      act_ = "";
      uuid_ = "";
      eId_ = "";
      ePId_ = "";
      ext1_ = "";
      ext2_ = "";
      ext3_ = "";
    }
    /**
     * <pre>
     *事件结果码
     * </pre>
     *
     * Protobuf enum {@code NSEV.ResultCode}
     */
    public enum ResultCode
        implements Internal.EnumLite {
      /**
       * <pre>
       * 未取得结果
       * </pre>
       *
       * <code>RESULT_NONE = 0;</code>
       */
      RESULT_NONE(0),
      /**
       * <pre>
       * 正常结束
       * </pre>
       *
       * <code>RESULT_SUCC = 1;</code>
       */
      RESULT_SUCC(1),
      /**
       * <pre>
       * 异常结束
       * </pre>
       *
       * <code>RESULT_FAIL = 2;</code>
       */
      RESULT_FAIL(2),
      /**
       * getECode returns this for any stored number other than 0, 1 or 2, such as 5 read from the
       * wire.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <pre>
       * 未取得结果
       * </pre>
       *
       * <code>RESULT_NONE = 0;</code>
       */
      public static final int RESULT_NONE_VALUE = 0;
      /**
       * <pre>
       * 正常结束
       * </pre>
       *
       * <code>RESULT_SUCC = 1;</code>
       */
      public static final int RESULT_SUCC_VALUE = 1;
      /**
       * <pre>
       * 异常结束
       * </pre>
       *
       * <code>RESULT_FAIL = 2;</code>
       */
      public static final int RESULT_FAIL_VALUE = 2;


      @Override
      public final int getNumber() {
        // Returns the stored number as it is, including -1 for UNRECOGNIZED.
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static ResultCode valueOf(int value) {
        // Same result as forNumber, including null for unknown numbers.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static ResultCode forNumber(int value) {
        // Unknown numbers map to null, not UNRECOGNIZED, so callers must handle null. getECode
        // does that mapping for them.
        switch (value) {
          case 0: return RESULT_NONE;
          case 1: return RESULT_SUCC;
          case 2: return RESULT_FAIL;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<ResultCode>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup from wire numbers to constants; it shares forNumber's null result for unknown
       * numbers.
       */
      private static final Internal.EnumLiteMap<
          ResultCode> internalValueMap =
            new Internal.EnumLiteMap<ResultCode>() {
              @Override
              public ResultCode findValueByNumber(int number) {
                return ResultCode.forNumber(number);
              }
            };
      private final int value;

      private ResultCode(int value) {
        this.value = value;
      }

    }

    public static final int STAR_UP_CODE_FIELD_NUMBER = 1;
    private String starUpCode_;
    /**
     * <pre>
     * 启动码
     * </pre>
     *
     * <code>string star_up_code = 1;</code>
     * @return The starUpCode.
     */
    @Override
    public String getStarUpCode() {
      return starUpCode_;
    }
    /**
     * <pre>
     * 启动码
     * </pre>
     *
     * <code>string star_up_code = 1;</code>
     * @return The bytes for starUpCode.
     */
    @Override
    public ByteString
        getStarUpCodeBytes() {
      return ByteString.copyFromUtf8(starUpCode_);
    }
    /**
     * <pre>
     * 启动码
     * </pre>
     *
     * <code>string star_up_code = 1;</code>
     * @param value The starUpCode to set.
     */
    private void setStarUpCode(
        String value) {
      Objects.requireNonNull(value);

      starUpCode_ = value;
    }
    /**
     * <pre>
     * 启动码
     * </pre>
     *
     * <code>string star_up_code = 1;</code>
     */
    private void clearStarUpCode() {

      starUpCode_ = getDefaultInstance().getStarUpCode();
    }
    /**
     * <pre>
     * 启动码
     * </pre>
     *
     * <code>string star_up_code = 1;</code>
     * @param value The bytes for starUpCode to set.
     */
    private void setStarUpCodeBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      starUpCode_ = value.toStringUtf8();

    }

    public static final int UID_FIELD_NUMBER = 2;
    private String uid_;
    /**
     * <pre>
     * uid
     * </pre>
     *
     * <code>string uid = 2;</code>
     * @return The uid.
     */
    @Override
    public String getUid() {
      return uid_;
    }
    /**
     * <pre>
     * uid
     * </pre>
     *
     * <code>string uid = 2;</code>
     * @return The bytes for uid.
     */
    @Override
    public ByteString
        getUidBytes() {
      return ByteString.copyFromUtf8(uid_);
    }
    /**
     * <pre>
     * uid
     * </pre>
     *
     * <code>string uid = 2;</code>
     * @param value The uid to set.
     */
    private void setUid(
        String value) {
      Objects.requireNonNull(value);

      uid_ = value;
    }
    /**
     * <pre>
     * uid
     * </pre>
     *
     * <code>string uid = 2;</code>
     */
    private void clearUid() {

      uid_ = getDefaultInstance().getUid();
    }
    /**
     * <pre>
     * uid
     * </pre>
     *
     * <code>string uid = 2;</code>
     * @param value The bytes for uid to set.
     */
    private void setUidBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      uid_ = value.toStringUtf8();

    }

    public static final int ACT_FIELD_NUMBER = 3;
    private String act_;
    /**
     * <code>string act = 3;</code>
     * @return The act.
     */
    @Override
    public String getAct() {
      return act_;
    }
    /**
     * <code>string act = 3;</code>
     * @return The bytes for act.
     */
    @Override
    public ByteString
        getActBytes() {
      return ByteString.copyFromUtf8(act_);
    }
    /**
     * <code>string act = 3;</code>
     * @param value The act to set.
     */
    private void setAct(
        String value) {
      Objects.requireNonNull(value);

      act_ = value;
    }
    /**
     * <code>string act = 3;</code>
     */
    private void clearAct() {

      act_ = getDefaultInstance().getAct();
    }
    /**
     * <code>string act = 3;</code>
     * @param value The bytes for act to set.
     */
    private void setActBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      act_ = value.toStringUtf8();

    }

    public static final int UUID_FIELD_NUMBER = 4;
    private String uuid_;
    /**
     * <code>string uuid = 4;</code>
     * @return The uuid.
     */
    @Override
    public String getUuid() {
      return uuid_;
    }
    /**
     * <code>string uuid = 4;</code>
     * @return The bytes for uuid.
     */
    @Override
    public ByteString
        getUuidBytes() {
      return ByteString.copyFromUtf8(uuid_);
    }
    /**
     * <code>string uuid = 4;</code>
     * @param value The uuid to set.
     */
    private void setUuid(
        String value) {
      Objects.requireNonNull(value);

      uuid_ = value;
    }
    /**
     * <code>string uuid = 4;</code>
     */
    private void clearUuid() {

      uuid_ = getDefaultInstance().getUuid();
    }
    /**
     * <code>string uuid = 4;</code>
     * @param value The bytes for uuid to set.
     */
    private void setUuidBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      uuid_ = value.toStringUtf8();

    }

    public static final int E_ID_FIELD_NUMBER = 5;
    private String eId_;
    /**
     * <pre>
     * 事件ID
     * </pre>
     *
     * <code>string e_id = 5;</code>
     * @return The eId.
     */
    @Override
    public String getEId() {
      return eId_;
    }
    /**
     * <pre>
     * 事件ID
     * </pre>
     *
     * <code>string e_id = 5;</code>
     * @return The bytes for eId.
     */
    @Override
    public ByteString
        getEIdBytes() {
      return ByteString.copyFromUtf8(eId_);
    }
    /**
     * <pre>
     * 事件ID
     * </pre>
     *
     * <code>string e_id = 5;</code>
     * @param value The eId to set.
     */
    private void setEId(
        String value) {
      Objects.requireNonNull(value);

      eId_ = value;
    }
    /**
     * <pre>
     * 事件ID
     * </pre>
     *
     * <code>string e_id = 5;</code>
     */
    private void clearEId() {

      eId_ = getDefaultInstance().getEId();
    }
    /**
     * <pre>
     * 事件ID
     * </pre>
     *
     * <code>string e_id = 5;</code>
     * @param value The bytes for eId to set.
     */
    private void setEIdBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      eId_ = value.toStringUtf8();

    }

    public static final int E_TS_FIELD_NUMBER = 6;
    private long eTs_;
    /**
     * <pre>
     * 事件时间戳
     * </pre>
     *
     * <code>int64 e_ts = 6;</code>
     * @return The eTs.
     */
    @Override
    public long getETs() {
      return eTs_;
    }
    /**
     * <pre>
     * 事件时间戳
     * </pre>
     *
     * <code>int64 e_ts = 6;</code>
     * @param value The eTs to set.
     */
    private void setETs(long value) {

      eTs_ = value;
    }
    /**
     * <pre>
     * 事件时间戳
     * </pre>
     *
     * <code>int64 e_ts = 6;</code>
     */
    private void clearETs() {

      eTs_ = 0L;
    }

    public static final int E_P_ID_FIELD_NUMBER = 7;
    private String ePId_;
    /**
     * <pre>
     * 事件父ID
     * </pre>
     *
     * <code>string e_p_id = 7;</code>
     * @return The ePId.
     */
    @Override
    public String getEPId() {
      return ePId_;
    }
    /**
     * <pre>
     * 事件父ID
     * </pre>
     *
     * <code>string e_p_id = 7;</code>
     * @return The bytes for ePId.
     */
    @Override
    public ByteString
        getEPIdBytes() {
      return ByteString.copyFromUtf8(ePId_);
    }
    /**
     * <pre>
     * 事件父ID
     * </pre>
     *
     * <code>string e_p_id = 7;</code>
     * @param value The ePId to set.
     */
    private void setEPId(
        String value) {
      Objects.requireNonNull(value);

      ePId_ = value;
    }
    /**
     * <pre>
     * 事件父ID
     * </pre>
     *
     * <code>string e_p_id = 7;</code>
     */
    private void clearEPId() {

      ePId_ = getDefaultInstance().getEPId();
    }
    /**
     * <pre>
     * 事件父ID
     * </pre>
     *
     * <code>string e_p_id = 7;</code>
     * @param value The bytes for ePId to set.
     */
    private void setEPIdBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      ePId_ = value.toStringUtf8();

    }

    public static final int E_CODE_FIELD_NUMBER = 8;
    /**
     * Kept as the raw wire number rather than the enum constant. A value outside the known
     * constants thus survives a parse and is written back unchanged.
     */
    private int eCode_;
    /**
     * <pre>
     *事件结果码
     * </pre>
     *
     * <code>NSEV.ResultCode e_code = 8;</code>
     * @return The enum numeric value on the wire for eCode.
     */
    @Override
    public int getECodeValue() {
      return eCode_;
    }
    /**
     * <pre>
     *事件结果码
     * </pre>
     *
     * <code>NSEV.ResultCode e_code = 8;</code>
     * @return The eCode.
     */
    @Override
    public ResultCode getECode() {
      // Numbers other than 0, 1 and 2 come back as UNRECOGNIZED; getECodeValue shows the actual
      // number.
      ResultCode result = ResultCode.forNumber(eCode_);
      return result == null ? ResultCode.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *事件结果码
     * </pre>
     *
     * <code>NSEV.ResultCode e_code = 8;</code>
     * @param value The enum numeric value on the wire for eCode to set.
     */
    private void setECodeValue(int value) {
      // No range check: any int is stored and written as it is, and 0 makes the field absent on
      // the wire.
      eCode_ = value;
    }
    /**
     * <pre>
     *事件结果码
     * </pre>
     *
     * <code>NSEV.ResultCode e_code = 8;</code>
     * @param value The eCode to set.
     */
    private void setECode(ResultCode value) {
      Objects.requireNonNull(value);

      // Stores the constant's number; RESULT_NONE stores 0 and so is not written.
      eCode_ = value.getNumber();
    }
    /**
     * <pre>
     *事件结果码
     * </pre>
     *
     * <code>NSEV.ResultCode e_code = 8;</code>
     */
    private void clearECode() {

      // 0 is RESULT_NONE, the default, so the field is omitted on write again.
      eCode_ = 0;
    }

    public static final int EXT_1_FIELD_NUMBER = 9;
    private String ext1_;
    /**
     * <pre>
     * 业务自定义扩展字段
     * </pre>
     *
     * <code>string ext_1 = 9;</code>
     * @return The ext1.
     */
    @Override
    public String getExt1() {
      return ext1_;
    }
    /**
     * <pre>
     * 业务自定义扩展字段
     * </pre>
     *
     * <code>string ext_1 = 9;</code>
     * @return The bytes for ext1.
     */
    @Override
    public ByteString
        getExt1Bytes() {
      return ByteString.copyFromUtf8(ext1_);
    }
    /**
     * <pre>
     * 业务自定义扩展字段
     * </pre>
     *
     * <code>string ext_1 = 9;</code>
     * @param value The ext1 to set.
     */
    private void setExt1(
        String value) {
      Objects.requireNonNull(value);

      ext1_ = value;
    }
    /**
     * <pre>
     * 业务自定义扩展字段
     * </pre>
     *
     * <code>string ext_1 = 9;</code>
     */
    private void clearExt1() {

      ext1_ = getDefaultInstance().getExt1();
    }
    /**
     * <pre>
     * 业务自定义扩展字段
     * </pre>
     *
     * <code>string ext_1 = 9;</code>
     * @param value The bytes for ext1 to set.
     */
    private void setExt1Bytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      ext1_ = value.toStringUtf8();

    }

    public static final int EXT_2_FIELD_NUMBER = 10;
    private String ext2_;
    /**
     * <code>string ext_2 = 10;</code>
     * @return The ext2.
     */
    @Override
    public String getExt2() {
      return ext2_;
    }
    /**
     * <code>string ext_2 = 10;</code>
     * @return The bytes for ext2.
     */
    @Override
    public ByteString
        getExt2Bytes() {
      return ByteString.copyFromUtf8(ext2_);
    }
    /**
     * <code>string ext_2 = 10;</code>
     * @param value The ext2 to set.
     */
    private void setExt2(
        String value) {
      Objects.requireNonNull(value);

      ext2_ = value;
    }
    /**
     * <code>string ext_2 = 10;</code>
     */
    private void clearExt2() {

      ext2_ = getDefaultInstance().getExt2();
    }
    /**
     * <code>string ext_2 = 10;</code>
     * @param value The bytes for ext2 to set.
     */
    private void setExt2Bytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      ext2_ = value.toStringUtf8();

    }

    public static final int EXT_3_FIELD_NUMBER = 11;
    private String ext3_;
    /**
     * <code>string ext_3 = 11;</code>
     * @return The ext3.
     */
    @Override
    public String getExt3() {
      return ext3_;
    }
    /**
     * <code>string ext_3 = 11;</code>
     * @return The bytes for ext3.
     */
    @Override
    public ByteString
        getExt3Bytes() {
      return ByteString.copyFromUtf8(ext3_);
    }
    /**
     * <code>string ext_3 = 11;</code>
     * @param value The ext3 to set.
     */
    private void setExt3(
        String value) {
      Objects.requireNonNull(value);

      ext3_ = value;
    }
    /**
     * <code>string ext_3 = 11;</code>
     */
    private void clearExt3() {

      ext3_ = getDefaultInstance().getExt3();
    }
    /**
     * <code>string ext_3 = 11;</code>
     * @param value The bytes for ext3 to set.
     */
    private void setExt3Bytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      ext3_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Same default-skipping rule as in NSEVHeader: empty strings, a zero e_ts and RESULT_NONE
      // are left out. An event holding only defaults therefore encodes to zero bytes.
      if (!starUpCode_.isEmpty()) {
        output.writeString(1, getStarUpCode());
      }
      if (!uid_.isEmpty()) {
        output.writeString(2, getUid());
      }
      if (!act_.isEmpty()) {
        output.writeString(3, getAct());
      }
      if (!uuid_.isEmpty()) {
        output.writeString(4, getUuid());
      }
      if (!eId_.isEmpty()) {
        output.writeString(5, getEId());
      }
      if (eTs_ != 0L) {
        output.writeInt64(6, eTs_);
      }
      if (!ePId_.isEmpty()) {
        output.writeString(7, getEPId());
      }
      // RESULT_NONE is number 0, so this is the same "differs from default" test as for the other
      // fields. It must agree with getSerializedSize and with the eCode_ != 0 test in VISIT.
      if (eCode_ != ResultCode.RESULT_NONE.getNumber()) {
        output.writeEnum(8, eCode_);
      }
      if (!ext1_.isEmpty()) {
        output.writeString(9, getExt1());
      }
      if (!ext2_.isEmpty()) {
        output.writeString(10, getExt2());
      }
      if (!ext3_.isEmpty()) {
        output.writeString(11, getExt3());
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Same memoization as in NSEVHeader: -1 means not computed, and the cache is never reset.
      if (size != -1) return size;

      size = 0;
      if (!starUpCode_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(1, getStarUpCode());
      }
      if (!uid_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getUid());
      }
      if (!act_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, getAct());
      }
      if (!uuid_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(4, getUuid());
      }
      if (!eId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(5, getEId());
      }
      if (eTs_ != 0L) {
        size += CodedOutputStream.computeInt64Size(6, eTs_);
      }
      if (!ePId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(7, getEPId());
      }
      if (eCode_ != ResultCode.RESULT_NONE.getNumber()) {
        // An enum is a varint. RESULT_SUCC costs 1 tag byte + 1 = 2 bytes; a negative number would
        // cost 1 + 10.
        size += CodedOutputStream.computeEnumSize(8, eCode_);
      }
      if (!ext1_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(9, getExt1());
      }
      if (!ext2_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(10, getExt2());
      }
      if (!ext3_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(11, getExt3());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static NSEV parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NSEV parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NSEV parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NSEV parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NSEV parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NSEV parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NSEV parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NSEV parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NSEV parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NSEV parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(NSEV prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 一次事件信息的描述
     * </pre>
     *
     * Protobuf type {@code NSEV}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            NSEV, Builder> implements
        NSEVOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 启动码
       * </pre>
       *
       * <code>string star_up_code = 1;</code>
       * @return The starUpCode.
       */
      @Override
      public String getStarUpCode() {
        return instance.getStarUpCode();
      }
      /**
       * <pre>
       * 启动码
       * </pre>
       *
       * <code>string star_up_code = 1;</code>
       * @return The bytes for starUpCode.
       */
      @Override
      public ByteString
          getStarUpCodeBytes() {
        return instance.getStarUpCodeBytes();
      }
      /**
       * <pre>
       * 启动码
       * </pre>
       *
       * <code>string star_up_code = 1;</code>
       * @param value The starUpCode to set.
       * @return This builder for chaining.
       */
      public Builder setStarUpCode(
          String value) {
        copyOnWrite();
        instance.setStarUpCode(value);
        return this;
      }
      /**
       * <pre>
       * 启动码
       * </pre>
       *
       * <code>string star_up_code = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearStarUpCode() {
        copyOnWrite();
        instance.clearStarUpCode();
        return this;
      }
      /**
       * <pre>
       * 启动码
       * </pre>
       *
       * <code>string star_up_code = 1;</code>
       * @param value The bytes for starUpCode to set.
       * @return This builder for chaining.
       */
      public Builder setStarUpCodeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setStarUpCodeBytes(value);
        return this;
      }

      /**
       * <pre>
       * uid
       * </pre>
       *
       * <code>string uid = 2;</code>
       * @return The uid.
       */
      @Override
      public String getUid() {
        return instance.getUid();
      }
      /**
       * <pre>
       * uid
       * </pre>
       *
       * <code>string uid = 2;</code>
       * @return The bytes for uid.
       */
      @Override
      public ByteString
          getUidBytes() {
        return instance.getUidBytes();
      }
      /**
       * <pre>
       * uid
       * </pre>
       *
       * <code>string uid = 2;</code>
       * @param value The uid to set.
       * @return This builder for chaining.
       */
      public Builder setUid(
          String value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <pre>
       * uid
       * </pre>
       *
       * <code>string uid = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }
      /**
       * <pre>
       * uid
       * </pre>
       *
       * <code>string uid = 2;</code>
       * @param value The bytes for uid to set.
       * @return This builder for chaining.
       */
      public Builder setUidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUidBytes(value);
        return this;
      }

      /**
       * <code>string act = 3;</code>
       * @return The act.
       */
      @Override
      public String getAct() {
        return instance.getAct();
      }
      /**
       * <code>string act = 3;</code>
       * @return The bytes for act.
       */
      @Override
      public ByteString
          getActBytes() {
        return instance.getActBytes();
      }
      /**
       * <code>string act = 3;</code>
       * @param value The act to set.
       * @return This builder for chaining.
       */
      public Builder setAct(
          String value) {
        copyOnWrite();
        instance.setAct(value);
        return this;
      }
      /**
       * <code>string act = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearAct() {
        copyOnWrite();
        instance.clearAct();
        return this;
      }
      /**
       * <code>string act = 3;</code>
       * @param value The bytes for act to set.
       * @return This builder for chaining.
       */
      public Builder setActBytes(
          ByteString value) {
        copyOnWrite();
        instance.setActBytes(value);
        return this;
      }

      /**
       * <code>string uuid = 4;</code>
       * @return The uuid.
       */
      @Override
      public String getUuid() {
        return instance.getUuid();
      }
      /**
       * <code>string uuid = 4;</code>
       * @return The bytes for uuid.
       */
      @Override
      public ByteString
          getUuidBytes() {
        return instance.getUuidBytes();
      }
      /**
       * <code>string uuid = 4;</code>
       * @param value The uuid to set.
       * @return This builder for chaining.
       */
      public Builder setUuid(
          String value) {
        copyOnWrite();
        instance.setUuid(value);
        return this;
      }
      /**
       * <code>string uuid = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearUuid() {
        copyOnWrite();
        instance.clearUuid();
        return this;
      }
      /**
       * <code>string uuid = 4;</code>
       * @param value The bytes for uuid to set.
       * @return This builder for chaining.
       */
      public Builder setUuidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUuidBytes(value);
        return this;
      }

      /**
       * <pre>
       * 事件ID
       * </pre>
       *
       * <code>string e_id = 5;</code>
       * @return The eId.
       */
      @Override
      public String getEId() {
        return instance.getEId();
      }
      /**
       * <pre>
       * 事件ID
       * </pre>
       *
       * <code>string e_id = 5;</code>
       * @return The bytes for eId.
       */
      @Override
      public ByteString
          getEIdBytes() {
        return instance.getEIdBytes();
      }
      /**
       * <pre>
       * 事件ID
       * </pre>
       *
       * <code>string e_id = 5;</code>
       * @param value The eId to set.
       * @return This builder for chaining.
       */
      public Builder setEId(
          String value) {
        copyOnWrite();
        instance.setEId(value);
        return this;
      }
      /**
       * <pre>
       * 事件ID
       * </pre>
       *
       * <code>string e_id = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearEId() {
        copyOnWrite();
        instance.clearEId();
        return this;
      }
      /**
       * <pre>
       * 事件ID
       * </pre>
       *
       * <code>string e_id = 5;</code>
       * @param value The bytes for eId to set.
       * @return This builder for chaining.
       */
      public Builder setEIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setEIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * 事件时间戳
       * </pre>
       *
       * <code>int64 e_ts = 6;</code>
       * @return The eTs.
       */
      @Override
      public long getETs() {
        return instance.getETs();
      }
      /**
       * <pre>
       * 事件时间戳
       * </pre>
       *
       * <code>int64 e_ts = 6;</code>
       * @param value The eTs to set.
       * @return This builder for chaining.
       */
      public Builder setETs(long value) {
        copyOnWrite();
        instance.setETs(value);
        return this;
      }
      /**
       * <pre>
       * 事件时间戳
       * </pre>
       *
       * <code>int64 e_ts = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearETs() {
        copyOnWrite();
        instance.clearETs();
        return this;
      }

      /**
       * <pre>
       * 事件父ID
       * </pre>
       *
       * <code>string e_p_id = 7;</code>
       * @return The ePId.
       */
      @Override
      public String getEPId() {
        return instance.getEPId();
      }
      /**
       * <pre>
       * 事件父ID
       * </pre>
       *
       * <code>string e_p_id = 7;</code>
       * @return The bytes for ePId.
       */
      @Override
      public ByteString
          getEPIdBytes() {
        return instance.getEPIdBytes();
      }
      /**
       * <pre>
       * 事件父ID
       * </pre>
       *
       * <code>string e_p_id = 7;</code>
       * @param value The ePId to set.
       * @return This builder for chaining.
       */
      public Builder setEPId(
          String value) {
        copyOnWrite();
        instance.setEPId(value);
        return this;
      }
      /**
       * <pre>
       * 事件父ID
       * </pre>
       *
       * <code>string e_p_id = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearEPId() {
        copyOnWrite();
        instance.clearEPId();
        return this;
      }
      /**
       * <pre>
       * 事件父ID
       * </pre>
       *
       * <code>string e_p_id = 7;</code>
       * @param value The bytes for ePId to set.
       * @return This builder for chaining.
       */
      public Builder setEPIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setEPIdBytes(value);
        return this;
      }

      /**
       * <pre>
       *事件结果码
       * </pre>
       *
       * <code>NSEV.ResultCode e_code = 8;</code>
       * @return The enum numeric value on the wire for eCode.
       */
      @Override
      public int getECodeValue() {
        return instance.getECodeValue();
      }
      /**
       * <pre>
       *事件结果码
       * </pre>
       *
       * <code>NSEV.ResultCode e_code = 8;</code>
       * @param value The enum numeric value on the wire for eCode to set.
       * @return This builder for chaining.
       */
      public Builder setECodeValue(int value) {
        copyOnWrite();
        instance.setECodeValue(value);
        return this;
      }
      /**
       * <pre>
       *事件结果码
       * </pre>
       *
       * <code>NSEV.ResultCode e_code = 8;</code>
       * @return The eCode.
       */
      @Override
      public ResultCode getECode() {
        return instance.getECode();
      }
      /**
       * <pre>
       *事件结果码
       * </pre>
       *
       * <code>NSEV.ResultCode e_code = 8;</code>
       * @param value The eCode to set.
       * @return This builder for chaining.
       */
      public Builder setECode(ResultCode value) {
        copyOnWrite();
        instance.setECode(value);
        return this;
      }
      /**
       * <pre>
       *事件结果码
       * </pre>
       *
       * <code>NSEV.ResultCode e_code = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearECode() {
        copyOnWrite();
        instance.clearECode();
        return this;
      }

      /**
       * <pre>
       * 业务自定义扩展字段
       * </pre>
       *
       * <code>string ext_1 = 9;</code>
       * @return The ext1.
       */
      @Override
      public String getExt1() {
        return instance.getExt1();
      }
      /**
       * <pre>
       * 业务自定义扩展字段
       * </pre>
       *
       * <code>string ext_1 = 9;</code>
       * @return The bytes for ext1.
       */
      @Override
      public ByteString
          getExt1Bytes() {
        return instance.getExt1Bytes();
      }
      /**
       * <pre>
       * 业务自定义扩展字段
       * </pre>
       *
       * <code>string ext_1 = 9;</code>
       * @param value The ext1 to set.
       * @return This builder for chaining.
       */
      public Builder setExt1(
          String value) {
        copyOnWrite();
        instance.setExt1(value);
        return this;
      }
      /**
       * <pre>
       * 业务自定义扩展字段
       * </pre>
       *
       * <code>string ext_1 = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearExt1() {
        copyOnWrite();
        instance.clearExt1();
        return this;
      }
      /**
       * <pre>
       * 业务自定义扩展字段
       * </pre>
       *
       * <code>string ext_1 = 9;</code>
       * @param value The bytes for ext1 to set.
       * @return This builder for chaining.
       */
      public Builder setExt1Bytes(
          ByteString value) {
        copyOnWrite();
        instance.setExt1Bytes(value);
        return this;
      }

      /**
       * <code>string ext_2 = 10;</code>
       * @return The ext2.
       */
      @Override
      public String getExt2() {
        return instance.getExt2();
      }
      /**
       * <code>string ext_2 = 10;</code>
       * @return The bytes for ext2.
       */
      @Override
      public ByteString
          getExt2Bytes() {
        return instance.getExt2Bytes();
      }
      /**
       * <code>string ext_2 = 10;</code>
       * @param value The ext2 to set.
       * @return This builder for chaining.
       */
      public Builder setExt2(
          String value) {
        copyOnWrite();
        instance.setExt2(value);
        return this;
      }
      /**
       * <code>string ext_2 = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearExt2() {
        copyOnWrite();
        instance.clearExt2();
        return this;
      }
      /**
       * <code>string ext_2 = 10;</code>
       * @param value The bytes for ext2 to set.
       * @return This builder for chaining.
       */
      public Builder setExt2Bytes(
          ByteString value) {
        copyOnWrite();
        instance.setExt2Bytes(value);
        return this;
      }

      /**
       * <code>string ext_3 = 11;</code>
       * @return The ext3.
       */
      @Override
      public String getExt3() {
        return instance.getExt3();
      }
      /**
       * <code>string ext_3 = 11;</code>
       * @return The bytes for ext3.
       */
      @Override
      public ByteString
          getExt3Bytes() {
        return instance.getExt3Bytes();
      }
      /**
       * <code>string ext_3 = 11;</code>
       * @param value The ext3 to set.
       * @return This builder for chaining.
       */
      public Builder setExt3(
          String value) {
        copyOnWrite();
        instance.setExt3(value);
        return this;
      }
      /**
       * <code>string ext_3 = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearExt3() {
        copyOnWrite();
        instance.clearExt3();
        return this;
      }
      /**
       * <code>string ext_3 = 11;</code>
       * @param value The bytes for ext3 to set.
       * @return This builder for chaining.
       */
      public Builder setExt3Bytes(
          ByteString value) {
        copyOnWrite();
        instance.setExt3Bytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new NSEV();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only Strings and primitives here as well, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          NSEV other = (NSEV) arg1;
          starUpCode_ = visitor.visitString(!starUpCode_.isEmpty(), starUpCode_,
              !other.starUpCode_.isEmpty(), other.starUpCode_);
          uid_ = visitor.visitString(!uid_.isEmpty(), uid_,
              !other.uid_.isEmpty(), other.uid_);
          act_ = visitor.visitString(!act_.isEmpty(), act_,
              !other.act_.isEmpty(), other.act_);
          uuid_ = visitor.visitString(!uuid_.isEmpty(), uuid_,
              !other.uuid_.isEmpty(), other.uuid_);
          eId_ = visitor.visitString(!eId_.isEmpty(), eId_,
              !other.eId_.isEmpty(), other.eId_);
          eTs_ = visitor.visitLong(eTs_ != 0L, eTs_,
              other.eTs_ != 0L, other.eTs_);
          ePId_ = visitor.visitString(!ePId_.isEmpty(), ePId_,
              !other.ePId_.isEmpty(), other.ePId_);
          // RESULT_NONE (0) counts as absent, so a merge never overwrites a set result code with
          // RESULT_NONE.
          eCode_ = visitor.visitInt(eCode_ != 0, eCode_,
              other.eCode_ != 0, other.eCode_);
          ext1_ = visitor.visitString(!ext1_.isEmpty(), ext1_,
              !other.ext1_.isEmpty(), other.ext1_);
          ext2_ = visitor.visitString(!ext2_.isEmpty(), ext2_,
              !other.ext2_.isEmpty(), other.ext2_);
          ext3_ = visitor.visitString(!ext3_.isEmpty(), ext3_,
              !other.ext3_.isEmpty(), other.ext3_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              // Same tag scheme as in NSEVHeader. Field numbers restart at 1 in each message, so
              // tag 10 here is star_up_code, not data_version.
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  starUpCode_ = input.readStringRequireUtf8();
                  break;
                }
                // 18 is field 2, length-delimited (2 << 3 | 2).
                case 18: {
                  uid_ = input.readStringRequireUtf8();
                  break;
                }
                case 26: {
                  act_ = input.readStringRequireUtf8();
                  break;
                }
                // 34 is field 4, length-delimited (4 << 3 | 2).
                case 34: {
                  uuid_ = input.readStringRequireUtf8();
                  break;
                }
                case 42: {
                  eId_ = input.readStringRequireUtf8();
                  break;
                }
                // 48 is field 6 with wire type 0 (6 << 3); the event timestamp is a plain varint.
                case 48: {
                  eTs_ = input.readInt64();
                  break;
                }
                case 58: {
                  ePId_ = input.readStringRequireUtf8();
                  break;
                }
                // 64 is field 8 with wire type 0 (8 << 3). readEnum keeps any number, known or
                // not, so 5 is stored as 5 and getECode then reports UNRECOGNIZED.
                case 64: {
                  eCode_ = input.readEnum();
                  break;
                }
                case 74: {
                  ext1_ = input.readStringRequireUtf8();
                  break;
                }
                case 82: {
                  ext2_ = input.readStringRequireUtf8();
                  break;
                }
                case 90: {
                  ext3_ = input.readStringRequireUtf8();
                  break;
                }
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Same wrapping as in NSEVHeader, with the partly read event attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Reached by fall-through after a stream merge as well; the parsed values stay in this
          // object.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<NSEV> parser = PARSER;
          if (parser == null) {
            synchronized (NSEV.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<NSEV>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final NSEV DEFAULT_INSTANCE = new NSEV();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static NSEV getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NSEV> PARSER;

    public static com.google.protobuf.Parser<NSEV> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view shared by NSEvInfo and its Builder; only the message itself adds the OrBuilder list
   * accessors.
   */
  public interface NSEvInfoOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>NSEVHeader h = 1;</code>
     * @return Whether the h field is set.
     */
    boolean hasH();
    /**
     * <code>NSEVHeader h = 1;</code>
     * @return The h.
     */
    NSEVHeader getH();

    /**
     * <pre>
     *事件记录列表
     * </pre>
     *
     * <code>repeated NSEV es = 2;</code>
     */
    List<NSEV>
        getEsList();
    /**
     * <pre>
     *事件记录列表
     * </pre>
     *
     * <code>repeated NSEV es = 2;</code>
     */
    NSEV getEs(int index);
    /**
     * <pre>
     *事件记录列表
     * </pre>
     *
     * <code>repeated NSEV es = 2;</code>
     */
    int getEsCount();
  }
  /**
   * <pre>
   *事件信息主体
   * </pre>
   *
   * Protobuf type {@code NSEvInfo}
   */
  public  static final class NSEvInfo extends
      GeneratedMessageLite<
          NSEvInfo, NSEvInfo.Builder> implements
      NSEvInfoOrBuilder {
    /**
     * The list starts as the shared empty list, which cannot be changed. Every mutator goes
     * through ensureEsIsMutable first to get a private copy.
     */
    private NSEvInfo() {
      es_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int H_FIELD_NUMBER = 1;
    private NSEVHeader h_;
    /**
     * <code>NSEVHeader h = 1;</code>
     * @return Whether the h field is set.
     */
    @Override
    public boolean hasH() {
      // Header presence is tracked by null, unlike the scalar fields. An empty header that was set
      // still counts as present and is still written.
      return h_ != null;
    }
    /**
     * <code>NSEVHeader h = 1;</code>
     * @return The h.
     */
    @Override
    public NSEVHeader getH() {
      // Never returns null; an unset header reads as the empty default instance. Use hasH to tell
      // the two cases apart.
      return h_ == null ? NSEVHeader.getDefaultInstance() : h_;
    }
    /**
     * <code>NSEVHeader h = 1;</code>
     */
    private void setH(NSEVHeader value) {
      // Null is refused with NullPointerException; use clearH to remove the header.
      Objects.requireNonNull(value);
      h_ = value;
      
      }
    /**
     * <code>NSEVHeader h = 1;</code>
     */
    private void setH(
        NSEVHeader.Builder builderForValue) {
      // Takes the builder's state at this moment; later changes to that builder do not reach h_. A
      // null builder fails with NullPointerException.
      h_ = builderForValue.build();
      
    }
    /**
     * <code>NSEVHeader h = 1;</code>
     */
    private void mergeH(NSEVHeader value) {
  // With no header yet, or only the shared default, value is taken as it is. Otherwise value's
  // non-empty strings and non-zero numbers overlay the current header, and fields that value
  // leaves empty keep their contents. The default test compares references, so a separately built
  // empty header is merged, not substituted.
  if (h_ != null &&
          h_ != NSEVHeader.getDefaultInstance()) {
        h_ =
            NSEVHeader.newBuilder(h_).mergeFrom(value).buildPartial();
      } else {
        h_ = value;
      }
      
    }
    /**
     * <code>NSEVHeader h = 1;</code>
     */
    private void clearH() {  h_ = null;
      
    }

    public static final int ES_FIELD_NUMBER = 2;
    private Internal.ProtobufList<NSEV> es_;
    /**
     * <pre>
     *事件记录列表
     * </pre>
     *
     * <code>repeated NSEV es = 2;</code>
     */
    @Override
    public List<NSEV> getEsList() {
      // Returns the internal list itself. On a built message that list has been frozen, so
      // attempts to change it fail.
      return es_;
    }
    /**
     * <pre>
     *事件记录列表
     * </pre>
     *
     * <code>repeated NSEV es = 2;</code>
     */
    public List<? extends NSEVOrBuilder>
        getEsOrBuilderList() {
      // Same list object as getEsList, typed for read-only use.
      return es_;
    }
    /**
     * <pre>
     *事件记录列表
     * </pre>
     *
     * <code>repeated NSEV es = 2;</code>
     */
    @Override
    public int getEsCount() {
      return es_.size();
    }
    /**
     * <pre>
     *事件记录列表
     * </pre>
     *
     * <code>repeated NSEV es = 2;</code>
     */
    @Override
    public NSEV getEs(int index) {
      return es_.get(index);
    }
    /**
     * <pre>
     *事件记录列表
     * </pre>
     *
     * <code>repeated NSEV es = 2;</code>
     */
    public NSEVOrBuilder getEsOrBuilder(
        int index) {
      return es_.get(index);
    }
    /**
     * Copies the list on the first write after it was shared or frozen; later writes reuse the
     * copy. Calling it before every change leaves the shared empty list and the lists of built
     * messages untouched.
     */
    private void ensureEsIsMutable() {
      Internal.ProtobufList<NSEV> tmp = es_;
      if (!tmp.isModifiable()) {
        es_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <pre>
     *事件记录列表
     * </pre>
     *
     * <code>repeated NSEV es = 2;</code>
     */
    private void setEs(
        int index, NSEV value) {
      // Checked before ensureEsIsMutable, so a null value fails without copying the list.
      Objects.requireNonNull(value);
      ensureEsIsMutable();
      // index must lie within 0..size-1, otherwise the list throws IndexOutOfBoundsException.
      es_.set(index, value);
    }
    /**
     * <pre>
     *事件记录列表
     * </pre>
     *
     * <code>repeated NSEV es = 2;</code>
     */
    private void setEs(
        int index, NSEV.Builder builderForValue) {
      ensureEsIsMutable();
      // The builder is built at this moment. The list holds the resulting message, so later
      // changes to that builder do not reach it.
      es_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     *事件记录列表
     * </pre>
     *
     * <code>repeated NSEV es = 2;</code>
     */
    private void addEs(NSEV value) {
      Objects.requireNonNull(value);
      ensureEsIsMutable();
      es_.add(value);
    }
    /**
     * <pre>
     *事件记录列表
     * </pre>
     *
     * <code>repeated NSEV es = 2;</code>
     */
    private void addEs(
        int index, NSEV value) {
      Objects.requireNonNull(value);
      ensureEsIsMutable();
      // index may equal size, which appends; anything beyond that throws
      // IndexOutOfBoundsException.
      es_.add(index, value);
    }
    /**
     * <pre>
     *事件记录列表
     * </pre>
     *
     * <code>repeated NSEV es = 2;</code>
     */
    private void addEs(
        NSEV.Builder builderForValue) {
      ensureEsIsMutable();
      es_.add(builderForValue.build());
    }
    /**
     * <pre>
     *事件记录列表
     * </pre>
     *
     * <code>repeated NSEV es = 2;</code>
     */
    private void addEs(
        int index, NSEV.Builder builderForValue) {
      ensureEsIsMutable();
      es_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     *事件记录列表
     * </pre>
     *
     * <code>repeated NSEV es = 2;</code>
     */
    private void addAllEs(
        Iterable<? extends NSEV> values) {
      ensureEsIsMutable();
      // Appends values in iteration order after the existing events.
      AbstractMessageLite.addAll(
          values, es_);
    }
    /**
     * <pre>
     *事件记录列表
     * </pre>
     *
     * <code>repeated NSEV es = 2;</code>
     */
    private void clearEs() {
      // Swaps in the shared empty list instead of clearing the current one, so a list still
      // referenced elsewhere is left as it was.
      es_ = emptyProtobufList();
    }
    /**
     * <pre>
     *事件记录列表
     * </pre>
     *
     * <code>repeated NSEV es = 2;</code>
     */
    private void removeEs(int index) {
      ensureEsIsMutable();
      // Later events shift down by one; index must lie within 0..size-1.
      es_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Uses the null test, not emptiness. A header that was set but is empty still goes out as
      // field 1 with length 0, costing 2 bytes.
      if (h_ != null) {
        output.writeMessage(1, getH());
      }
      // Events are written in list order, each as its own field 2 entry, and parsing appends them
      // back in that same order.
      for (int i = 0; i < es_.size(); i++) {
        output.writeMessage(2, es_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (h_ != null) {
        // A nested message costs tag + length varint + body, so a header whose body is 5 bytes
        // costs 1 + 1 + 5 = 7. The body size comes from the header's own memoized
        // getSerializedSize.
        size += CodedOutputStream.computeMessageSize(1, getH());
      }
      for (int i = 0; i < es_.size(); i++) {
        // Each event adds its own tag and length prefix. 100 events of 20 bytes each add 100 × (1
        // + 1 + 20) = 2200 bytes, and an all-default event still adds 2.
        size += CodedOutputStream.computeMessageSize(2, es_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static NSEvInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NSEvInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NSEvInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NSEvInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NSEvInfo parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NSEvInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NSEvInfo parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NSEvInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NSEvInfo parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NSEvInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(NSEvInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *事件信息主体
     * </pre>
     *
     * Protobuf type {@code NSEvInfo}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            NSEvInfo, Builder> implements
        NSEvInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>NSEVHeader h = 1;</code>
       * @return Whether the h field is set.
       */
      @Override
      public boolean hasH() {
        return instance.hasH();
      }
      /**
       * <code>NSEVHeader h = 1;</code>
       * @return The h.
       */
      @Override
      public NSEVHeader getH() {
        return instance.getH();
      }
      /**
       * <code>NSEVHeader h = 1;</code>
       */
      public Builder setH(NSEVHeader value) {
        copyOnWrite();
        instance.setH(value);
        return this;
        }
      /**
       * <code>NSEVHeader h = 1;</code>
       */
      public Builder setH(
          NSEVHeader.Builder builderForValue) {
        copyOnWrite();
        instance.setH(builderForValue);
        return this;
      }
      /**
       * <code>NSEVHeader h = 1;</code>
       */
      public Builder mergeH(NSEVHeader value) {
        copyOnWrite();
        // Merges into the instance's header by the rules of mergeH, after copyOnWrite.
        instance.mergeH(value);
        return this;
      }
      /**
       * <code>NSEVHeader h = 1;</code>
       */
      public Builder clearH() {  copyOnWrite();
        instance.clearH();
        return this;
      }

      /**
       * <pre>
       *事件记录列表
       * </pre>
       *
       * <code>repeated NSEV es = 2;</code>
       */
      @Override
      public List<NSEV> getEsList() {
        // Wrapped read-only so callers change events only through the builder methods, which call
        // copyOnWrite first.
        return Collections.unmodifiableList(
            instance.getEsList());
      }
      /**
       * <pre>
       *事件记录列表
       * </pre>
       *
       * <code>repeated NSEV es = 2;</code>
       */
      @Override
      public int getEsCount() {
        return instance.getEsCount();
      }/**
       * <pre>
       *事件记录列表
       * </pre>
       *
       * <code>repeated NSEV es = 2;</code>
       */
      @Override
      public NSEV getEs(int index) {
        return instance.getEs(index);
      }
      /**
       * <pre>
       *事件记录列表
       * </pre>
       *
       * <code>repeated NSEV es = 2;</code>
       */
      public Builder setEs(
          int index, NSEV value) {
        copyOnWrite();
        instance.setEs(index, value);
        return this;
      }
      /**
       * <pre>
       *事件记录列表
       * </pre>
       *
       * <code>repeated NSEV es = 2;</code>
       */
      public Builder setEs(
          int index, NSEV.Builder builderForValue) {
        copyOnWrite();
        instance.setEs(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       *事件记录列表
       * </pre>
       *
       * <code>repeated NSEV es = 2;</code>
       */
      public Builder addEs(NSEV value) {
        copyOnWrite();
        instance.addEs(value);
        return this;
      }
      /**
       * <pre>
       *事件记录列表
       * </pre>
       *
       * <code>repeated NSEV es = 2;</code>
       */
      public Builder addEs(
          int index, NSEV value) {
        copyOnWrite();
        instance.addEs(index, value);
        return this;
      }
      /**
       * <pre>
       *事件记录列表
       * </pre>
       *
       * <code>repeated NSEV es = 2;</code>
       */
      public Builder addEs(
          NSEV.Builder builderForValue) {
        copyOnWrite();
        instance.addEs(builderForValue);
        return this;
      }
      /**
       * <pre>
       *事件记录列表
       * </pre>
       *
       * <code>repeated NSEV es = 2;</code>
       */
      public Builder addEs(
          int index, NSEV.Builder builderForValue) {
        copyOnWrite();
        instance.addEs(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       *事件记录列表
       * </pre>
       *
       * <code>repeated NSEV es = 2;</code>
       */
      public Builder addAllEs(
          Iterable<? extends NSEV> values) {
        copyOnWrite();
        instance.addAllEs(values);
        return this;
      }
      /**
       * <pre>
       *事件记录列表
       * </pre>
       *
       * <code>repeated NSEV es = 2;</code>
       */
      public Builder clearEs() {
        copyOnWrite();
        instance.clearEs();
        return this;
      }
      /**
       * <pre>
       *事件记录列表
       * </pre>
       *
       * <code>repeated NSEV es = 2;</code>
       */
      public Builder removeEs(int index) {
        copyOnWrite();
        instance.removeEs(index);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new NSEvInfo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // The list is the only container here. Freezing it makes later changes to a built
          // message's events fail.
          es_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          NSEvInfo other = (NSEvInfo) arg1;
          // When merging, a header present on both sides is merged field by field. A header
          // missing on one side leaves the other one as it is.
          h_ = visitor.visitMessage(h_, other.h_);
          // When merging, other's events are appended after ours; nothing is deduplicated.
          es_ = visitor.visitList(es_, other.es_);
          if (visitor == MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          // Handed on to the nested parsers. No extensions are declared, so it changes nothing for
          // these types.
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 10 is field 1, length-delimited; the header arrives as an embedded message with
                // its own length prefix.
                case 10: {
                  // Merge into an already present header instead of replacing it
                  NSEVHeader.Builder subBuilder = null;
                  // Order matters here. The old header is captured before readMessage overwrites
                  // h_, and the newly read one is then laid over it. For each field, the later
                  // occurrence wins when its value is non-empty or non-zero.
                  if (h_ != null) {
                    subBuilder = h_.toBuilder();
                  }
                  h_ = input.readMessage(NSEVHeader.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(h_);
                    h_ = subBuilder.buildPartial();
                  }
                  break;
                }
                // 18 is field 2, length-delimited; each occurrence carries one whole NSEV.
                case 18: {
                  // The list may still be the shared empty list or a frozen one, so it is copied
                  // before the first add.
                  if (!es_.isModifiable()) {
                    es_ = GeneratedMessageLite.mutableCopy(es_);
                  }
                  // Every field 2 entry appends one event in stream order; repeated entries are
                  // never merged into each other.
                  es_.add(input.readMessage(NSEV.parser(), extensionRegistry));
                  break;
                }
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Same wrapping, with the partly read message attached, including any events appended
            // before the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Reached by fall-through after a stream merge; the parsed header and events stay in
          // this object.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<NSEvInfo> parser = PARSER;
          if (parser == null) {
            synchronized (NSEvInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<NSEvInfo>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final NSEvInfo DEFAULT_INSTANCE = new NSEvInfo();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static NSEvInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NSEvInfo> PARSER;

    public static com.google.protobuf.Parser<NSEvInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
