package com.miletix.filesgo.db.db.popup;

/**
 * 已安装应用程序字典.
 */
public interface AlreadyInstallAppDao {

    /**
     * Insert all app
     *
     * @param apps 入参数组
     */
    void insertAll(AlreadyInstallApp... apps);
    /**
     * Delete all installed app records
     */
    void deleteAll();
}
