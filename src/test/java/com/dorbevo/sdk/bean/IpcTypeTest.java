package com.dorbevo.sdk.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IpcTypeTest {

    @Test
    public void modelsMapToIpcTypes() {
        assertEquals(IpcType.W1, IpcType.getIpcType("W1"));
        assertEquals(IpcType.EC810_PLUS, IpcType.getIpcType("ec810_plus"));
        assertEquals(IpcType.IPC_UNKNOWN, IpcType.getIpcType(""));
        assertEquals(IpcType.IPC_UNKNOWN, IpcType.getIpcType(null));
        assertEquals(IpcType.IPC_NORMAL, IpcType.getIpcType("X100"));
    }
}
