/*
 * Three markup kinds: CANDY_XML, MARKDOWN and PLAIN.
 */
package uk.co.quarator.rubik.articleinteractor.model

enum class MarkupType {

    CANDY_XML, MARKDOWN, PLAIN
}
