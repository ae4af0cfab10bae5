package app.servicetree

/**
 * One option of a stamp-settings group: its label and whether it is on.
 */
class ServiceItem(@JvmField var name: String, @JvmField var enabled: Boolean)
