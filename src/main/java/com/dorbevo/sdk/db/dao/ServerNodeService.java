/*
 * Stores per-account server endpoint records (web, p2p, s3, region and ss strings) in a greenDAO
 * table and checks whether a stored record has the addresses callers need. Records are looked up
 * by account, and the single instance holds the DAO it takes from DbManager when first created.
 */
package com.dorbevo.sdk.db.dao;

import android.text.TextUtils;

import com.dorbevo.sdk.db.base.core.DbManager;
import com.dorbevo.sdk.db.entity.ServerNodeEntity;
import com.dorbevo.sdk.db.entity.ServerNodeEntityDao;

import java.util.List;

import util.ListUtils;

import logging.AppLogger;

public class ServerNodeService {
    private ServerNodeEntityDao mServerNodeDao;

    /**
     * Writes a new record with insertOrReplace. There is no try here, so database errors reach the
     * caller.
     */
    public void addServerNode(String account, String web, String p2p, String s3, String region, String ss) {
        final ServerNodeEntity node = new ServerNodeEntity();
        node.setAccount(account);
        node.setWeb(web);
        node.setP2p(p2p);
        node.setS3(s3);
        node.setRegion(region);
        node.setSs(ss);
        mServerNodeDao.insertOrReplace(node);
    }

    public void deleteServerNodeByAccount(String account) {
        try {
            final ServerNodeEntity node = getServerNodeByAccount(account);
            if (node != null) {
                mServerNodeDao.delete(node);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public ServerNodeEntity getServerNodeByAccount(String account) {
        // log() runs before the try and reads every row, so its exceptions propagate instead of
        // being logged. unique() throws when more than one row has the account; that case is
        // logged and returns null.
        log();
        try {
            return mServerNodeDao.queryBuilder().where(
                    ServerNodeEntityDao.Properties.Account.eq(account)).build().unique();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return null;
    }

    public void log() {
        final List<ServerNodeEntity> nodeList = mServerNodeDao.queryBuilder().build().list();
        for(ServerNodeEntity node : ListUtils.safeList(nodeList)) {
            AppLogger.debug("-->> ServerNodeService log id=" + node.getId() + " account=" + node.getAccount() + " weburl=" + node.getWeb() + " region=" + node.getRegion());
        }
    }

    private ServerNodeService() {
        try {
            mServerNodeDao = DbManager.getInstance().getDaoSession().getServerNodeEntityDao();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    private static class SingleTon {
        private static final ServerNodeService INSTANCE = new ServerNodeService();
    }

    public static ServerNodeService getInstance() {
        return ServerNodeService.SingleTon.INSTANCE;
    }

    /**
     * A node counts as usable when web, p2p and s3 are all non-empty. Region and ss are not
     * checked.
     */
    public boolean checkServerNodeAvailable(ServerNodeEntity node) {
        if(node == null) {
            return false;
        }

        if(TextUtils.isEmpty(node.getWeb())) {
            return false;
        }

        if(TextUtils.isEmpty(node.getP2p())) {
            return false;
        }

        if(TextUtils.isEmpty(node.getS3())) {
            return false;
        }

        return true;
    }

    /**
     * Deletes the records of all accounts and has no catch.
     */
    public void deleteAllServerNode() {
        mServerNodeDao.deleteAll();
    }
}
