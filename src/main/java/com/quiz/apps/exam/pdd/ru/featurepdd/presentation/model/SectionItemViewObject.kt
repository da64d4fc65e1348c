/*
 * Display data for one section, typed by PddSectionType, with child strings.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.model

data class SectionItemViewObject(
    val title: String,
    val subFolder: String,
    val ext: String,
    val type: PddSectionType,
    val children: List<String>
)
