/*
 * Singleton wrapper that forwards reads and inserts to the service message DAO held by
 * BaseApplication.daoManager.
 */
package com.android.yl.audio.weipeiyin.dao;

import com.android.yl.audio.weipeiyin.base.BaseApplication;

import java.util.List;

/**
 * Customer-service chat history kept in the SERVICE_MESSAGE table.
 */
public final class ServiceMessageDaoManager {
    public static ServiceMessageDaoManager instance;

    /**
     * Creates the instance lazily on first call, checking again inside the class lock before
     * constructing.
     */
    public static ServiceMessageDaoManager getInstance() {
        if (instance == null) {
            synchronized (ServiceMessageDaoManager.class) {
                if (instance == null) {
                    instance = new ServiceMessageDaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * All stored messages in the order they were saved.
     */
    public List<ServiceMessage> queryServiceMessage() {
        return BaseApplication.daoManager.getServiceMessageDao().loadAll();
    }

    /**
     * Passes the message to the DAO's insert and returns its long result unchanged.
     */
    public long insertTranslate(ServiceMessage message) {
        return BaseApplication.daoManager.getServiceMessageDao().insert(message);
    }
}
