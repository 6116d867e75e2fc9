package com.dorbevo.sdk.api.network.base.bean.entity;

/** The id the server gave the printer command. */
public class PrinterCommandResult {
    private int command_id;

    public int getCommand_id() {
        return command_id;
    }
}
