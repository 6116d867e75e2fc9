/*
 * Holds the data of one scanned Bluetooth LE device and makes it `Parcelable`, so an instance can
 * be passed through a `Parcel` and rebuilt. The fields cover address, name, the platform
 * `BluetoothDevice`, signal strength, raw scan record, flags, transmit power, two timestamps, a
 * type, an init state and `sec`. `writeToParcel` and the private `Parcel` constructor handle the
 * same twelve values in the same order. Any field added or reordered must change in both places.
 */
package com.dj.victure.smart.mixipc.profile.bean;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class BleDevice implements Parcelable {

    private String address;
    private String name;
    private BluetoothDevice device;
    private int rssi;
    private byte[] scanRecord;
    private int flags;
    private int txPower;
    private long timestamp;
    private int deviceType;
    private int initState;
    private long updateTime;
    private String sec;

    /**
     * The `Parcelable` framework uses this to rebuild instances and to allocate typed arrays of
     * them.
     */
    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel source) {
            return new BleDevice(source);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };

    /**
     * Reads in exactly the order `writeToParcel` writes: string, string, parcelable, int, byte
     * array, three ints, long, two ints, long, string. A mismatch shifts every later value.
     */
    private BleDevice(Parcel source) {
        this.address = source.readString();
        this.name = source.readString();
        // Passes the class loader of `BluetoothDevice` so the nested parcelable can be
        // instantiated.
        this.device = source.readParcelable(BluetoothDevice.class.getClassLoader());
        this.rssi = source.readInt();
        // A null array written by `writeByteArray` comes back as null here.
        this.scanRecord = source.createByteArray();
        this.flags = source.readInt();
        this.txPower = source.readInt();
        this.timestamp = source.readLong();
        this.deviceType = source.readInt();
        this.initState = source.readInt();
        this.updateTime = source.readLong();
        this.sec = source.readString();
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Leaves every field at its default: null for references, zero for numbers.
     */
    public BleDevice(){
        super();
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written.
        return 0;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getTxPower() {
        return txPower;
    }

    public int getFlags() {
        return flags;
    }

    public int getRssi() {
        return rssi;
    }

    /**
     * Returns the stored array itself, so any change a caller makes also changes this object.
     */
    public byte[] getScanRecord() {
        return scanRecord;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setTxPower(int txPower) {
        this.txPower = txPower;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getInitState() {
        return initState;
    }

    public void setInitState(int initState) {
        this.initState = initState;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getSec() {
        return sec;
    }

    public void setSec(String sec) {
        this.sec = sec;
    }

    /**
     * The `flags` parameter holds the parcel write flags, not the `flags` field. It is forwarded
     * only to `writeParcelable` for the device.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.name);
        dest.writeParcelable(this.device,flags);
        dest.writeInt(this.rssi);
        dest.writeByteArray(this.scanRecord);
        dest.writeInt(this.flags);
        dest.writeInt(this.txPower);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.deviceType);
        dest.writeInt(this.initState);
        dest.writeLong(this.updateTime);
        dest.writeString(this.sec);
    }
}
