// app.lookup.LookupSource is the same lookup location as lookup.LookupLocation.
package app.lookup

typealias LookupSource = lookup.LookupLocation
