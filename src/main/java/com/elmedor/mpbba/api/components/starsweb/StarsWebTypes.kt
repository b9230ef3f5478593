package com.elmedor.mpbba.api.components.starsweb

/** A module function: it gets the callback name and the raw arguments, and tells whether it handled them. */
typealias StarsWebFunction = (String, Array<String>) -> Boolean

typealias Property = StarsWebProperties.Property
typealias StringProperty = StarsWebProperties.StringProperty
typealias IntProperty = StarsWebProperties.IntProperty
typealias LongProperty = StarsWebProperties.LongProperty
typealias BooleanProperty = StarsWebProperties.BooleanProperty
