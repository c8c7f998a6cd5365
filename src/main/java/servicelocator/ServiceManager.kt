package servicelocator

/** The app's services by interface, registered where the app starts. */
class ServiceManager private constructor() {
    private val services = HashMap<Class<*>, Any>()

    fun <T : Any> register(type: Class<T>, service: T) {
        services[type] = service
    }

    fun <T : Any> getService(type: Class<T>): T? = type.cast(services[type])

    companion object {
        private val instance = ServiceManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
