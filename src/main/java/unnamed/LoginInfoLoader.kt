package unnamed

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

class LoginInfoLoader(private val repository: LoginRepository) {
    suspend operator fun invoke(collector: pw0) {
        // The cast requires getAll to return an ArrayList; any other List type throws
        // ClassCastException.
        val entities = o10.F(repository.e()).nasLoginInfoDao().getAll() as ArrayList<NasLoginInfoEntity>
        collector.n(entities)
    }
}
