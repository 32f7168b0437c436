/*
 * Loading state of one API call: call type, nullable load flag and page. The hand-written equals
 * and hashCode replace the generated ones over the same fields, and a null load hashes as 0.
 */
package app.api.state

data class ApiLoadingModel(
        val apiEnum: ApiEnum, val load: Boolean?, val page: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiLoadingModel) return false

        if (apiEnum != other.apiEnum) return false
        if (load != other.load) return false
        if (page != other.page) return false

        return true
    }

    override fun hashCode(): Int {
        var result = apiEnum.hashCode()
        result = 31 * result + (load?.hashCode() ?: 0)
        result = 31 * result + page
        return result
    }
}
