package com.quiz.apps.exam.pdd.ru.feature.domain.command
