/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package uk.co.quarator.rubik.legacybridgeinteractor.mapper

class IndexDataMappingException(message: String) : RuntimeException(message)
