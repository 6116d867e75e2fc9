package com.mivizo.base.utils;

import com.google.gson.Gson;

/** Holds the one Gson that GsonUtils uses. */
public class Payload {
    private static final Payload INSTANCE = new Payload();
    private final Gson gson = new Gson();

    public static Payload getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }
}
