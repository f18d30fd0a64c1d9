package uk.co.quarator.news.pushui

object DependencyLocator {
    private val dependencies = mutableMapOf<Class<*>, Any>()

    @JvmStatic
    fun <T> locateDependency(clazz: Class<T>): T {
        return try {
            // A missing class throws here; a present one is cast unchecked to T.
            (dependencies[clazz] ?: throw ClassCastException("Dependency $clazz not found!")) as T
        } catch (e: ClassCastException) {
            throw ClassCastException("Dependency $clazz not found!")
        }
    }

    /**
     * Adding again under the same class replaces the earlier instance.
     */
    fun addDependency(dependency: Pair<Class<*>, Any>) {
        dependencies += dependency
    }
}
