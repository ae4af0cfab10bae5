package app.servicetree

/**
 * A row of the stamp-settings tree: type 0 is a group with its options in children, type 1 a
 * child row holding one option, titled with its group.
 */
class ServiceGroup(
    @JvmField var title: String? = null,
    @JvmField var type: Int = 0,
    @JvmField var children: ArrayList<ServiceItem>? = null,
    @JvmField var expanded: Boolean = false
)
