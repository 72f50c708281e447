package unnamed

import com.velveza.libraryasustorlogin.login.database.LoginDatabase

class LoginInfoSyncCoroutine(
    private val migrator: NasLoginMigrator,
    private val loginEntries: ArrayList<Any>,
    private val nasLoginInfos: ArrayList<Any>,
    private val sink: SyncSink,
) {
    suspend operator fun invoke(scope: nb0) {
        // Runs each DAO block on its database, then continues on the main dispatcher
        val loginDao = LoginDatabase.getInstance(migrator.e()).loginDao()
        // Both reads go through fe1.J with the same flags, each on its own DAO's database, login
        // entries first.
        fe1.J(loginDao.db, false, true, LoginInfoRead(loginDao, loginEntries, 0))

        val nasLoginDao = o10.F(migrator.e()).nasLoginInfoDao()
        fe1.J(nasLoginDao.db, false, true, LoginIdRead(7, nasLoginDao, nasLoginInfos))

        // SyncHelper is initialised with the context from migrator.e() before update runs.
        SyncHelper.instance.init(migrator.e())
        SyncHelper.update(nasLoginInfos)

        qx2.u0(at1.a, LoginInfoSyncBlock(sink, null))
    }
}
