/*
 * Gives each row kind of a post's content a fixed methodCode, numbered 1 to 14 in declaration
 * order.
 */
package ir.cynorix.delta.utils.enum_

enum class PostRowTypeEnum(val methodCode: Int) {
    header(1),
    htmlTag(2),
    img(3),
    video(4),
    tablePress(5),
    gallery(6),
    script(7),
    author(8),
    relatedPostTitle(9),
    relatedPost(10),
    commentHeader(11),
    comment(12),
    otherCommentButton(13),
    addCommentButton(14)
    ;

    companion object
}
