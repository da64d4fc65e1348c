package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.mappers
