/*
 * Room entity for the quiz_questions table: one question per row, with its choices and accepted
 * answers stored as JSON string arrays.
 */
package fr.jaldevik.arkademy.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A question built without a type defaults to "qcm" with no accepted answers.
 */
@Entity(tableName = "quiz_questions")
data class QuizQuestionEntity(
    @PrimaryKey val id: Long,
    val subjectCode: String,
    val level: String?,
    val categoryId: Long?,
    val question: String,
    val choicesJson: String,      // JSON array de strings
    val answerIndex: Int,
    val explanation: String?,
    val sortOrder: Int,
    val questionType: String = "qcm",
    val acceptedAnswersJson: String = "[]", // JSON array de strings
)
