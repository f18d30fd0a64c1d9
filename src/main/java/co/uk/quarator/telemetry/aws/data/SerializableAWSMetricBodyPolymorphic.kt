/*
 * Registers the metric body subtypes with kotlinx.serialization so that a value typed as
 * SerializableAWSMetricBody can be encoded according to its runtime class. The function runs
 * inside a SerializersModuleBuilder, and the built module is handed to a Json instance. When
 * encoding goes through the polymorphic serializer, the runtime class is looked up among these
 * registrations and a class discriminator is written into the output, by default under a "type"
 * key.
 */
package co.uk.quarator.telemetry.aws.data

import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlinx.serialization.modules.polymorphic

/**
 * Must be called on a builder before build(); a subtype left out here has no serializer registered
 * in this module.
 */
public fun SerializersModuleBuilder.registerAwsPolymorphic() {
    polymorphic(SerializableAWSMetricBody::class) {
        subclass(
            SerializableAWSMetricBody.ClientSideHttpError::class,
            SerializableAWSMetricBody.ClientSideHttpError.serializer(),
        )
        subclass(
            SerializableAWSMetricBody.DeepLinkOpened::class,
            SerializableAWSMetricBody.DeepLinkOpened.serializer(),
        )
        subclass(
            SerializableAWSMetricBody.HttpInvalidResponseError::class,
            SerializableAWSMetricBody.HttpInvalidResponseError.serializer(),
        )
        subclass(
            SerializableAWSMetricBody.HttpEmptyResponseError::class,
            SerializableAWSMetricBody.HttpEmptyResponseError.serializer(),
        )
        subclass(
            SerializableAWSMetricBody.HttpTimeoutError::class,
            SerializableAWSMetricBody.HttpTimeoutError.serializer(),
        )
        subclass(
            SerializableAWSMetricBody.HttpUnauthorisedError::class,
            SerializableAWSMetricBody.HttpUnauthorisedError.serializer(),
        )
        subclass(
            SerializableAWSMetricBody.HttpUnknownError::class,
            SerializableAWSMetricBody.HttpUnknownError.serializer(),
        )
        subclass(
            SerializableAWSMetricBody.InvalidVPid::class,
            SerializableAWSMetricBody.InvalidVPid.serializer(),
        )
        subclass(
            SerializableAWSMetricBody.JsonError::class,
            SerializableAWSMetricBody.JsonError.serializer(),
        )
        subclass(
            SerializableAWSMetricBody.MediaServiceForegroundError::class,
            SerializableAWSMetricBody.MediaServiceForegroundError.serializer(),
        )

        subclass(
            SerializableAWSMetricBody.MissingCounternameLabelError::class,
            SerializableAWSMetricBody.MissingCounternameLabelError.serializer(),
        )

        subclass(
            SerializableAWSMetricBody.MissingWebViewError::class,
            SerializableAWSMetricBody.MissingWebViewError.serializer(),
        )
        // The discriminator value written for each subclass is its serial name, which is the fully
        // qualified class name unless @SerialName sets another.
        subclass(
            SerializableAWSMetricBody.WebFallback::class,
            SerializableAWSMetricBody.WebFallback.serializer(),
        )
    }
}
