/*
 * Parses a reader into an instance of one fixed class with Gson, then passes the result to a
 * validator. A model the validator rejects becomes a JsonParseException. When no validator is
 * supplied, every model passes.
 */
package uk.co.quarator.colca.deserialiser.gson

import com.google.gson.Gson
import com.google.gson.JsonParseException

import java.io.Reader

import uk.co.quarator.colca.Repository

class GsonDeserialiser<T> @JvmOverloads constructor(private val gson: Gson,
                          private val clazz: Class<T>,
                          private val validator: Repository.Deserialiser.Validator<T> = AcceptAllValidator()) : Repository.Deserialiser<T> {

    private fun validate(deserialised: T): T {
        return if (validator.isValid(deserialised)) {
            deserialised
        } else {
            throw JsonParseException("Error parsing JSON")
        }
    }

    /**
     * Reads and closes the reader
     */
    @Throws(Exception::class)
    override fun extract(reader: Reader): T {
        // use closes the reader even when parsing or validation throws, so the caller must not
        // read from it afterwards.
        return reader.use {
            this.validate(gson.fromJson(it, clazz))
        }
    }

    private class AcceptAllValidator<T>(): Repository.Deserialiser.Validator<T> {
        override fun isValid(model: T): Boolean {
            return true
        }
    }
}
