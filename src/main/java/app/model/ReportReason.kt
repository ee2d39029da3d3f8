package app.model

// detail 的 setter 即 setDetail
enum class ReportReason(val title: String, var detail: String) {
    /**
     * Enum constants are single shared instances, so a detail set here stays visible everywhere
     * until it is set again.
     */
    A("色情内容",""),
    B("暴力或令人反感的内容",""),
    C("仇恨或侮辱他人的内容",""),
    D("有害或危险行为", ""),
    E("垃圾内容或误导性内容", "");


}
