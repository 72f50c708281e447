package unnamed

class ServiceProvider(val kind: Int) : () -> Any? {

    /**
     * Each kind yields its own value; a kind without its own branch yields null.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> Unit
            1 -> AiremoteConnector()
            2 -> CertificateAdapter()
            20 -> AiremoteConnector()
            else -> null
        }
    }
}
