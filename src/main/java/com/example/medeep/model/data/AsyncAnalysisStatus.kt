package com.example.medeep.model.data

/**
 * Sealed, so an exhaustive when must cover all four states.
 */
sealed class AsyncAnalysisStatus {
    // 업로드 진행률 (0~100)
    data class Uploading(val percent: Int): AsyncAnalysisStatus()

    // 분석 처리 중
    object Processing: AsyncAnalysisStatus()

    // 최종 성공 (결과 데이터 받음)
    data class Success(val data: AsyncAnalysisResponse): AsyncAnalysisStatus()

    // 에러 발생
    data class Error(val exception: Throwable): AsyncAnalysisStatus()
}
