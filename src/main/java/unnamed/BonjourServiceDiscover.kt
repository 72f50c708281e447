package unnamed

import android.net.nsd.NsdServiceInfo

/** Told by [BonjourService] when the list of resolved services changes; both get the whole current list. */
interface BonjourServiceDiscover {
    fun foundVelvezaService(hosts: ArrayList<NsdServiceInfo>)

    fun lostVelvezaService(hosts: ArrayList<NsdServiceInfo>)
}
